package app.image;

import aistudio.fluidwallpaper.livefluid.network.model.ImageRequest;

import android.view.View;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.vungle.ads.u_2;

import functions.ValueMapper;
import mainthread.MainSchedulerHolder;
import operators.CreateStream;
import operators.ObserveOnStream;
import operators.RetryingStream;
import operators.SubscribeOnStream;
import reactive.StreamConfig;
import reactive.TaskScheduler;
import retry.RetryHandler;
import schedulerimpl.WorkerPoolScheduler;
import schedulers.SchedulerPool;
import streamutil.Validation;

import java.util.Objects;

/**
 * One object serves several roles; what context must be depends on which interface method is
 * called.
 */
public final class StatusChecker implements ValueMapper, SuccessContinuation, com.vungle.ads.internal.e_2.b_2 {
    public final Object context;

    @Override
    public final Object apply(Object o) {
            ApiManager manager = (ApiManager) this.context;
            ImageRequest request = (ImageRequest) o;
            System.out.println("checkProcessingStatus" + new Gson().toJson(request));
            // The status call is started on io and delivered on the main scheduler, like the
            // health checks.
            ImageStatusSubscriber subscriber = new ImageStatusSubscriber(manager, request);
            CreateStream source = new CreateStream<>(subscriber);
            WorkerPoolScheduler io = SchedulerPool.io;
            Objects.requireNonNull(io, "scheduler is null");
            SubscribeOnStream subscribed = new SubscribeOnStream<>(source, io);
            TaskScheduler main = MainSchedulerHolder.scheduler;
            if (main == null) {
                throw new NullPointerException("scheduler == null");
            }
            int bufferSize = StreamConfig.bufferSize;
            Validation.requirePositive(bufferSize, "bufferSize");
            ObserveOnStream observed = new ObserveOnStream<>(subscribed, main, bufferSize);
            // The retry wraps the whole chain, so each new subscription runs ImageStatusSubscriber
            // again and enqueues a fresh status call.
            RetryHandler retryHandler = new RetryHandler();
            return new RetryingStream<>(observed, retryHandler);
    }

    @Override
    public final void onImpression(View view) {
        u_2.a((u_2) this.context, view);
    }

    @Override
    public final Task then(Object object) {
        // Wraps context in a task that is already complete.
        return Tasks.forResult((com.google.firebase.remoteconfig.internal.b_2.a_2) this.context);
    }

	public StatusChecker(Object context) {
        this.context = context;
    }
}

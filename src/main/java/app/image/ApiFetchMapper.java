package app.image;

import aistudio.fluidwallpaper.livefluid.models.FenveLiaApi;

import functions.ValueMapper;
import mainthread.MainSchedulerHolder;
import operators.CreateStream;
import operators.ObserveOnStream;
import operators.SubscribeOnStream;
import reactive.StreamConfig;
import reactive.TaskScheduler;
import schedulerimpl.WorkerPoolScheduler;
import schedulers.SchedulerPool;
import streamutil.Validation;

import java.util.Objects;

public final class ApiFetchMapper implements ValueMapper {
    public final ApiManager manager;

    @Override
    public final Object apply(Object o) {
            FenveLiaApi apiItem = (FenveLiaApi) o;
            
            // Create health check observable for this API
            HealthSubscriber subscriber = new HealthSubscriber(manager, apiItem);
            // Each API gets its own health stream, so one slow or failing API does not hold up the
            // others in the flatMap.
            CreateStream source = new CreateStream<>(subscriber);
            WorkerPoolScheduler io = SchedulerPool.io;
            Objects.requireNonNull(io, "scheduler is null");
            // The network call is started on the io scheduler and results are delivered on the
            // main scheduler.
            SubscribeOnStream subscribed = new SubscribeOnStream<>(source, io);
            TaskScheduler main = MainSchedulerHolder.scheduler;
            // The main scheduler must be installed before any API is mapped.
            if (main == null) {
                throw new NullPointerException("scheduler == null");
            }
            int bufferSize = StreamConfig.bufferSize;
            // bufferSize must be greater than zero.
            Validation.requirePositive(bufferSize, "bufferSize");
            return new ObserveOnStream<>(subscribed, main, bufferSize);
    }

	public ApiFetchMapper(ApiManager manager) {
        this.manager = manager;
    }

}

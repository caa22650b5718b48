package app.image;

import com.facebook.internal.j0_2;
import com.facebook.internal.l_2;

import crashguard.CrashGuard;
import executors.ExecutorProvider;
import features.FeatureModule;
import features.FeatureTask;
import functions.ValueMapper;
import mapping.Mapper;
import operators.ErrorStream;
import operators.TimerStream;
import reactive.EventStream;
import reactive.TaskScheduler;
import schedulers.SchedulerPool;
import streamutil.FunctionHelpers;
import workinfo.InfoSource;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class RetryMapper implements ValueMapper, Mapper, l_2.a_2 {
    public final int mode;

    @Override
    public final Object apply(Object o) {
        // Mode 0 maps a stream error to a retry decision; any other mode converts an InfoSource.
        switch (this.mode) {
            case 0: {
                Throwable throwable = (Throwable) o;
                EventStream<Long> next;
                // A RetryException becomes a timer, so the failed chain is resubscribed after the
                // delay; any other error passes through as an error stream and ends the retries.
                if (throwable instanceof ApiManager.RetryException) {
                    TimeUnit unit = TimeUnit.SECONDS;
                    TaskScheduler scheduler = SchedulerPool.computation;
                    Objects.requireNonNull(unit, "unit is null");
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    // Math.max(1L, 0L) is always 1, so the retry delay is one second.
                    next = new TimerStream(Math.max(1L, 0L), unit, scheduler);
                } else {
                    Objects.requireNonNull(throwable, "throwable is null");
                    FunctionHelpers.ConstantSupplier supplier = new FunctionHelpers.ConstantSupplier<>(throwable);
                    next = new ErrorStream<>(supplier);
                }
                return next;
            }
            default:
                return ((InfoSource) o).toInfo();
        }
    }

    @Override
    public final void c(boolean bl) {
        if (bl) {
            FeatureModule instance = FeatureModule.instance;
            // Skipped entirely while the module is flagged as crashing.
            if (!CrashGuard.isCrashing(FeatureModule.class)) {
                try {
                    FeatureTask command = new FeatureTask();
                    j0_2 internalInstance = j0_2.a;
                    try {
                        // Executor failures are swallowed here; other throwables from building the
                        // task go to CrashGuard.
                        ExecutorProvider.getExecutor().execute(command);
                    } catch (Exception e) {}
                } catch (Throwable e) {
                    CrashGuard.handleThrowable(FeatureModule.class, e);
                }
            }
        }
    }

	public RetryMapper(int mode) {
        this.mode = mode;
    }
}

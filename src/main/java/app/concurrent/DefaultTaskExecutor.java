/*
 * Gives a main-thread executor, which posts each Runnable through a main-Looper Handler, and a
 * SerialExecutor over the given background executor.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public class DefaultTaskExecutor implements TaskExecutor {
    public final Executor mainThreadExecutor =
            new Executor() {
                @Override
                public void execute(Runnable command) {
                    // mainHandler is initialized after this field, but execute reads it only after
                    // construction, so it is set by then.
                    mainHandler.post(command);
                }
            };
    public final Executor serialExecutor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DefaultTaskExecutor(Executor backgroundExecutorCompat) {
        serialExecutor = new SerialExecutor(backgroundExecutorCompat);
    }
}

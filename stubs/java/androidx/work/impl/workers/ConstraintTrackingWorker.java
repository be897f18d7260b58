// Stand-in: AndroidX WorkManager's ConstraintTrackingWorker: lock t, flag u, result future v.
package androidx.work.impl.workers;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class ConstraintTrackingWorker {
    public final Object t = new Object();
    public volatile boolean u;
    public final SettableFuture v = new SettableFuture();
    public volatile boolean retry;

    /** Marks the work for retry. */
    public void b() {
        retry = true;
    }

    /** The worker's result: m(future) takes its result from the given future. */
    public static class SettableFuture extends CompletableFuture<Object> implements g.f.c.a.a.a {
        @Override
        public void a(Runnable listener, Executor executor) {
            whenComplete((result, error) -> executor.execute(listener));
        }

        public void m(g.f.c.a.a.a future) {
            future.a(() -> {
                try {
                    complete(future.get());
                } catch (Exception e) {
                    completeExceptionally(e);
                }
            }, Runnable::run);
        }
    }
}

// Stand-in: AndroidX WorkManager's SettableFuture: setFuture(future) takes its result from the given future.
package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class SettableFuture<V> extends CompletableFuture<V> implements ListenableFuture<V> {
    public static <V> SettableFuture<V> create() {
        return new SettableFuture<>();
    }

    private SettableFuture() {
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((result, error) -> executor.execute(listener));
    }

    public boolean setFuture(ListenableFuture<? extends V> future) {
        future.addListener(() -> {
            try {
                complete(future.get());
            } catch (Exception e) {
                completeExceptionally(e);
            }
        }, Runnable::run);
        // Always true here; the library returns false when this future is already done or set.
        return true;
    }
}

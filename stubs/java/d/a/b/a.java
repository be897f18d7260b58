// Stand-in: waits for a pending result and hands it (null on failure) to the callback on the main looper.
package d.a.b;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function1;

public final class a implements Runnable {
    private final d_2<?> pending;
    private final Function1 callback;

    public a(d_2<?> pending, Function1 callback) {
        this.pending = pending;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = pending.a.get();
        } catch (Exception e) {
            result = null;
        }
        Object value = result;
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(value));
    }
}

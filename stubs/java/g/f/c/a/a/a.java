// Stand-in: Guava's ListenableFuture under its short name.
package g.f.c.a.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a extends Future<Object> {
    void a(Runnable listener, Executor executor);
}

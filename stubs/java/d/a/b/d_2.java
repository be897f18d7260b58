// Stand-in: Fotoapparat's pending result: a future value and the executor c that runs its work.
package d.a.b;

import kotlin.jvm.functions.Function1;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class d_2<T> {
    public final Future<T> a;
    public final Executor c;

    public d_2(Future<T> a, Executor c) {
        this.a = a;
        this.c = c;
    }

    public <R> d_2<R> b(Function1<? super T, R> transformer) {
        FutureTask<R> task = new FutureTask<>(() -> transformer.invoke(a.get()));
        c.execute(task);
        return new d_2<>(task, c);
    }
}

// Stand-in: Kotlin's lambda base class under its short name; hands on to kotlin-stdlib.
package e.y.c;

public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}

// Stand-in: AndroidX Lifecycle's LifecycleObserver under its short name.
package j.o;

public interface h_2 {
}

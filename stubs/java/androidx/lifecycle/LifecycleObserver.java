// Stand-in: AndroidX Lifecycle's LifecycleObserver.
package androidx.lifecycle;

public interface LifecycleObserver {
}

// Stand-in: AndroidX Lifecycle's Lifecycle with its registry. An observer is reached through its
// generated <Name>_LifecycleAdapter, found by that name.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    public enum Event { ON_START }

    private final LifecycleOwner owner;
    final List<GeneratedAdapter> adapters = new ArrayList<>();

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void addObserver(LifecycleObserver observer) {
        try {
            // Without a generated adapter this throws, where the library falls back to reflection
            // on OnLifecycleEvent methods.
            adapters.add((GeneratedAdapter) Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                    .getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated adapter for " + observer.getClass(), e);
        }
    }

    void dispatch(Event event) {
        for (GeneratedAdapter adapter : adapters) {
            MethodCallsLogger logger = new MethodCallsLogger();
            adapter.callMethods(owner, event, false, logger);
            adapter.callMethods(owner, event, true, logger);
        }
    }
}

// Stand-in: AndroidX Lifecycle's Lifecycle and its registry under its short name. An observer is
// reached through its generated <Name>_LifecycleAdapter, found by that name.
package j.o;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public enum a { ON_START }

    private final i_2 owner;
    final List<d_2> adapters = new ArrayList<>();

    public e_2(i_2 owner) {
        this.owner = owner;
    }

    public void a(h_2 observer) {
        try {
            adapters.add((d_2) Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                    .getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated adapter for " + observer.getClass(), e);
        }
    }

    void dispatch(a event) {
        for (d_2 adapter : adapters) {
            n_2 logger = new n_2();
            adapter.a(owner, event, false, logger);
            adapter.a(owner, event, true, logger);
        }
    }
}

// Stand-in: AndroidX Lifecycle's ProcessLifecycleOwner: ON_START when the
// app's first activity starts (the app comes to the foreground).
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();
    private final Lifecycle mRegistry = new Lifecycle(this) {
        @Override
        public void addObserver(LifecycleObserver observer) {
            bind();
            // An observer added while the app is started gets no ON_START here; the library
            // replays it.
            super.addObserver(observer);
        }
    };
    public static ProcessLifecycleOwner get() {
        return sInstance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
    }

    private Application application;
    private int started;

    /** Follows the running application; a new one (a new process under Robolectric) starts afresh. */
    private void bind() {
        Application current = ActivityThread.currentApplication();
        if (current != application) {
            application = current;
            started = 0;
            mRegistry.adapters.clear();
            current.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            mRegistry.dispatch(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Never dispatches ON_STOP; the library sends it shortly after the last activity stops.
        started--;
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}

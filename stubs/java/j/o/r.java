// Stand-in: AndroidX Lifecycle's ProcessLifecycleOwner under its short name: ON_START when the
// app's first activity starts (the app comes to the foreground).
package j.o;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public class r implements i_2, Application.ActivityLifecycleCallbacks {
    public static final r w = new r();
    public final e_2 t = new e_2(this) {
        @Override
        public void a(h_2 observer) {
            bind();
            super.a(observer);
        }
    };
    private Application application;
    private int started;

    /** Follows the running application; a new one (a new process under Robolectric) starts afresh. */
    private void bind() {
        Application current = ActivityThread.currentApplication();
        if (current != application) {
            application = current;
            started = 0;
            t.adapters.clear();
            current.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            t.dispatch(e_2.a.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}

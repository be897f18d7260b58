/*
 * Forwards process lifecycle events to AppOpenManager and calls onStart only for ON_START. If a
 * MethodCallsLogger is given, its per-method bit mask stops onStart from running twice in the same
 * dispatch.
 */
package app.math.Solver;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger)
   {
    boolean hasLogger = logger != null;
    // The catch-all pass is skipped because onStart is bound only to ON_START.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Skip the call if it was already made for this event.
        Integer previous = logger.mCalledMethods.get("onStart");
        // Example: with no prior entry the mask is 0, so the call runs and 1 is stored; a second
        // pass finds bit 1 set and returns.
        int mask = previous != null ? previous : 0;
        boolean alreadyCalled = (mask & 1) != 0;
        logger.mCalledMethods.put("onStart", mask | 1);
        if (alreadyCalled) {
          return;
        }
      }
      appOpenManager.onStart();
    }
  }
}

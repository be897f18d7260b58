package app.math.Solver;

import j.o.d_2;
import j.o.e_2;
import j.o.i_2;
import j.o.n_2;

public class AppOpenManager_LifecycleAdapter implements d_2 {

  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void a(i_2 owner, e_2.a event, boolean onAny, n_2 logger)
   {
    boolean hasLogger = logger != null;
    // Calls for any event carry nothing for this observer, so they return before the event check.
    if (onAny) {
      return;
    }
    if (event == e_2.a.ON_START) {
      if (hasLogger) {
        // Skip the call if it was already made for this event.
        Integer previous = logger.a.get("onStart");
        int mask = previous != null ? previous : 0;
        boolean alreadyCalled = (mask & 1) != 0;
        logger.a.put("onStart", mask | 1);
        if (alreadyCalled) {
          return;
        }
      }
      appOpenManager.onStart();
    }
  }
}

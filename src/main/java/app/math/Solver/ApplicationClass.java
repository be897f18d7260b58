package app.math.Solver;

import android.app.Application;

import g.f.b.b.a.o;
import g.f.b.b.a.y.b;
import g.f.b.b.a.y.c;
import g.g.l3;

public class ApplicationClass extends Application {

  @Override
  public void onCreate() {
    super.onCreate();

    l3.Q(l3.r.VERBOSE, l3.r.NONE);
    l3.z(this);
    l3.O("YOUR_ONESIGNAL_APP_ID");

    o.n(this, new c() {
      @Override
      public void a(b initializationStatus) {
      }
    });


    // Registering for activity lifecycle callbacks keeps this instance reachable from the
    // Application without a stored field.
    new AppOpenManager(this);
  }
}

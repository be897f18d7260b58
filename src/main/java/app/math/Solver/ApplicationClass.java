package app.math.Solver;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import g.g.l3;

public class ApplicationClass extends Application {

  @Override
  public void onCreate() {
    super.onCreate();

    l3.Q(l3.r.VERBOSE, l3.r.NONE);
    l3.z(this);
    l3.O("YOUR_ONESIGNAL_APP_ID");

    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
      }
    });


    // Registering for activity lifecycle callbacks keeps this instance reachable from the
    // Application without a stored field.
    new AppOpenManager(this);
  }
}

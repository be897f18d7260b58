/*
 * Initializes OneSignal and the Mobile Ads SDK when the application is created, then creates the
 * AppOpenManager.
 */
package app.math.Solver;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.onesignal.OneSignal;

public class ApplicationClass extends Application {

  @Override
  public void onCreate() {
    super.onCreate();

    OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
    OneSignal.initWithContext(this);
    OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

    // The completion listener is empty, so the manager below is created without waiting for
    // initialization to finish.
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
      }
    });


    // The instance is not stored; its constructor registers it with the application and the
    // process lifecycle, which keep it alive.
    new AppOpenManager(this);
  }
}

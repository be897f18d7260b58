/*
 * Loads a full-screen app-open ad and shows it when a MainActivity is created, treating a cached
 * ad as usable for four hours. The constructor reads the ad unit id into a static field and then
 * registers the object for activity callbacks and process lifecycle events. On MainActivity
 * creation, onActivityCreated shows the cached ad if one is usable. Otherwise it calls fetchAd,
 * whose load callback stores the ad and its load time in the fields that isAdAvailable reads.
 * currentActivity follows the latest started or resumed activity and is cleared whenever any
 * activity is destroyed.
 */
package app.math.Solver;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppOpenCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import g.f.b.b.h.a.cs;
import g.f.b.b.h.a.fr;
import g.f.b.b.h.a.hr;
import g.f.b.b.h.a.iq;
import g.f.b.b.h.a.jq;
import g.f.b.b.h.a.p50;
import g.f.b.b.h.a.pq;
import g.f.b.b.h.a.qk;
import g.f.b.b.h.a.rt;
import g.f.b.b.h.a.st;
import g.f.b.b.h.a.yq;

import java.util.Date;
import java.util.Objects;

/**
 * Prefetches App Open Ads.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Static, so every instance shares it. When it is true, onActivityCreated fetches instead of
     * showing. No code in this class assigns it.
     */
    public static boolean isShowingAd = false;

    /**
     * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
     */
    public long loadTime = 0;

    public final ApplicationClass myApplication;
    /**
     * Null until the first successful load and never set back to null here, so after four hours
     * isAdAvailable turns false on age alone.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Replaced by a new callback on every fetchAd call that gets past the availability check.
     */
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public Activity currentActivity;

    /**
     * Static and overwritten by each constructor call; fetchAd reads it through the class name.
     */
    public static String appOpenAdUnitId = "";

    /**
     * The ad unit id is read before registering, so any callback that arrives later already sees
     * it. The application and ProcessLifecycleOwner hold this object once it is registered, so the
     * caller need not keep a reference.
     */
    public AppOpenManager(ApplicationClass myApplication) {
        this.myApplication = myApplication;
        appOpenAdUnitId = myApplication.getBaseContext().getString(R.string.admob_app_open_id);
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    /**
     * Starts an asynchronous load unless a fresh ad is already cached. The result arrives later
     * through loadCallback, so the return of this method does not mean an ad is ready.
     */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // The time is stored together with the ad so that isAdAvailable can
                        // measure the ad's age.
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Load failures are ignored.
                    }
                };

        rt requestBuilder = new rt();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        st request = new st(requestBuilder);

        ApplicationClass context = this.myApplication;
        String adUnitId = AppOpenManager.appOpenAdUnitId;
        AppOpenAd.AppOpenAdLoadCallback callback = loadCallback;
        // Both values are checked before any ad objects are built, so a missing context or unit id
        // fails with a NullPointerException here.
        Objects.requireNonNull(context, "Context cannot be null.");
        Objects.requireNonNull(adUnitId, "adUnitId cannot be null.");
        p50 adapterCreator = new p50();
        iq requestFactory = iq.a;
        try {
            jq adSize = jq.i();
            fr clientApi = hr.f.b;
            Objects.requireNonNull(clientApi);
            // The result may be null; then no request is sent and the callback is never handed
            // over, so nothing is loaded on this call.
            cs adManager = (cs) new yq(clientApi, context, adSize, adUnitId, adapterCreator).d(context, false);
            // Orientation 1: portrait.
            pq orientation = new pq(1);
            if (adManager != null) {
                adManager.u2(orientation);
                adManager.D1(new qk(callback, adUnitId));
                adManager.Z(requestFactory.a(context, request));
            }
        } catch (RemoteException e) {
            // A RemoteException is only logged and no retry is scheduled; the next attempt comes
            // from the next MainActivity creation that finds no usable ad.
            g.f.b.b.c.a.b2("#007 Could not call remote method.", e);
        }
    }


    /**
     * Check if ad exists and was loaded less than four hours ago.
     */
    public boolean isAdAvailable() {
        // The limit is 4 × 60 × 60 × 1000 = 14,400,000 ms. Example: an ad loaded at 1,000,000 ms
        // and checked at 15,400,000 ms gives exactly 14,400,000, which is not below the limit, so
        // the ad counts as expired.
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }


  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
      Log.e("ActivitiesLifeCycle", "onActivityCreated: onActivityCreated" );

      // Only MainActivity creation can show or fetch an ad; other activities are just logged.
      if (activity instanceof MainActivity ) {

          Log.e("ActivitiesLifeCycle", "onActivityCreated: instanceof MainActivity" );


          // If an ad is already on screen, or the cached ad is missing or expired, a fetch starts
          // instead, so any new ad can only appear on a later MainActivity creation.
          if (!isShowingAd && isAdAvailable()) {
              Log.d("AppOpenManager", "Will show ad.");

              // The callback is attached before show, so it is in place for every full-screen
              // event of this ad.
              appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this));
              appOpenAd.show(activity);

          } else {
              Log.d("AppOpenManager", "Can not show ad.");
              fetchAd();
          }

      }
  }

  @Override
  public void onActivityStarted(Activity activity) {

      // Set on every start and again on every resume; nothing in this class reads it.
      currentActivity = activity;

      Log.e("ActivitiesLifeCycle", "onActivityCreated: onActivityStarted" );


  }

  @Override
  public void onActivityResumed(Activity activity) {
    this.currentActivity = activity;


      Log.e("ActivitiesLifeCycle", "onActivityCreated: onActivityResumed" );



  }

  @Override
  public void onActivityStopped(Activity activity) {
      Log.e("ActivitiesLifeCycle", "onActivityCreated: onActivityStopped" );

  }

  @Override
  public void onActivityPaused(Activity activity) {
      Log.e("ActivitiesLifeCycle", "onActivityCreated: onActivityPaused" );

  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      Log.e("ActivitiesLifeCycle", "onActivityCreated: onActivitySaveInstanceState" );

  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Cleared when any activity is destroyed, even if another one is still in front; the next
    // start or resume sets it again.
    this.currentActivity = null;

      Log.e("ActivitiesLifeCycle", "onActivityCreated: onActivityDestroyed" );

  }

  /**
   * Receives process-wide ON_START through the generated adapter and only logs.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {

      Log.d("AppOpenManager", "onStart");
  }

}

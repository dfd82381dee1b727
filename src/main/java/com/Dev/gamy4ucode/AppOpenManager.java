/*
 * The app's Application registers itself for activity lifecycle events in onCreate, then requests
 * an app-open ad using the unit id from resources. AppOpenLoadCallback receives the result, and
 * AdsTest shows that it fills appOpenAd and a positive loadTime, leaving both unchanged on
 * failure. Each activity start shows the stored ad unless the static isShowingAd flag is set.
 * AdsTest also shows that the AdLifecycleCallback attached for the show loads a different ad
 * afterwards and leaves the flag false again.
 */
package com.Dev.gamy4ucode;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AppOpenAd;
import com.music.gamy4u.saif2nd.R;

import app.ui.AdLifecycleCallback;
import app.ui.AppOpenLoadCallback;

/**
 * The application, created once when the app starts: loads an app-open ad and shows it when an
 * activity of the app comes to the foreground.
 */
public class AppOpenManager extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so one flag covers the whole process; while it is true, onActivityStarted shows
     * nothing and keeps the stored ad.
     */
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd;
    public long loadTime;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering before loadAd means every later activity start is seen, including the starts
        // that come before the ad has loaded, when appOpenAd is still null.
        registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(this, getString(R.string.admob_app_open), adRequest, new AppOpenLoadCallback(this));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!isShowingAd && appOpenAd != null) {
            // A new callback is built for each show, with 0 selecting the app-open behaviour of
            // AdLifecycleCallback; the interstitial uses 1.
            appOpenAd.setFullScreenCallback(new AdLifecycleCallback(0, this));
            appOpenAd.show(activity);
        }
    }

    /**
     * This and the remaining lifecycle hooks are required by the interface and do nothing.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

/* Stand-in for the ads SDK (not served by any registry): an app-open ad, loaded and shown at once. */
package com.google.android.gms.ads;

import android.content.Context;

import adload.LoadCallback;
import interstitial.Interstitial;

public class AppOpenAd extends Interstitial {
    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        // Synchronous here; the SDK loads asynchronously.
        callback.onAdLoaded(new AppOpenAd());
    }
}

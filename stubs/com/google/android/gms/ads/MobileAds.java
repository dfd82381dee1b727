/* Stand-in for the ads SDK (not served by any registry): there is no ad service to set up. */
package com.google.android.gms.ads;

import android.content.Context;

import callback.Callback;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, Callback callback) {
        // Immediate; SDK initializes asynchronously.
        callback.onInitializationComplete();
    }
}

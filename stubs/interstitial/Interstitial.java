/*
 * Stand-in for the ads SDK (not served by any registry): a load hands a new ad to onAdLoaded, a
 * show calls onAdShown, then onAdDismissed.
 */
package interstitial;

import android.app.Activity;
import android.content.Context;

import adload.LoadCallback;
import adshow.FullScreenCallback;

import com.google.android.gms.ads.AdRequest;

public class Interstitial {
    private FullScreenCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback loadCallback) {
        loadCallback.onAdLoaded(new Interstitial());
    }

    public void setFullScreenCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // Nothing displays; the SDK shows a full-screen ad, even with no callback set.
        if (callback != null) {
            callback.onAdShown();
            callback.onAdDismissed();
        }
    }
}

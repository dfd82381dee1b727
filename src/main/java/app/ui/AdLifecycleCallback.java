/*
 * Routes full-screen ad events to one of two owners chosen by mode. Mode 0 treats the owner as the
 * AppOpenManager: on dismiss it clears the ad and the showing flag and loads a replacement. Any
 * other mode treats the owner as MainActivity: it mostly logs, and it clears the interstitial when
 * showing fails.
 */
package app.ui;

import android.util.Log;

import adcore.ShowError;
import adshow.FullScreenCallback;

import com.Dev.gamy4ucode.AppOpenManager;
import com.Dev.gamy4ucode.MainActivity;

public final class AdLifecycleCallback extends FullScreenCallback {
    public final int mode;
    public final Object owner;

    public AdLifecycleCallback(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // adshow.FullScreenCallback
    public final void onAdDismissed() {
        switch (mode) {
            case 0:
                // The ad is cleared and the static flag reset before loadAd, so the manager holds
                // no dismissed ad while the replacement loads.
                AppOpenManager appOpenManager = (AppOpenManager) this.owner;
                appOpenManager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                appOpenManager.loadAd();
                break;
            default:
                Log.i("Int_Ad", "Ad dismiss: ");
                break;
        }
    }

    @Override // adshow.FullScreenCallback
    public final void onAdFailedToShow(ShowError showError) {
        switch (mode) {
            case 0:
                // Mode 0 ignores show failures and leaves isShowingAd as it was.
                break;
            default:
                Log.i("Int_Ad", "ad failed to show: " + showError);
                ((MainActivity) this.owner).interstitialAd = null;
                break;
        }
    }

    @Override // adshow.FullScreenCallback
    public final void onAdShown() {
        switch (mode) {
            case 0:
                // isShowingAd is static, so every AppOpenManager shares this flag.
                AppOpenManager.isShowingAd = true;
                break;
            default:
                Log.i("Int_Ad", "Ad displayed: ");
                break;
        }
    }
}

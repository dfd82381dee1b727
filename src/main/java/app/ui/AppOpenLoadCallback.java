/*
 * Stores a newly loaded app-open ad on its AppOpenManager along with the time it arrived. Load
 * failures are ignored and leave the manager unchanged.
 */
package app.ui;

import aderror.AdLoadError;
import adload.LoadCallback;

import com.Dev.gamy4ucode.AppOpenManager;
import com.google.android.gms.ads.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends LoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override // adload.LoadCallback
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
    }

    @Override // adload.LoadCallback
    public final void onAdLoaded(Object ad) {
        AppOpenAd appOpenAd = (AppOpenAd) ad;
        AppOpenManager appManager = this.manager;
        appManager.appOpenAd = appOpenAd;
        // The load time is kept in milliseconds since the epoch, as Date.getTime returns.
        appManager.loadTime = new Date().getTime();
    }
}

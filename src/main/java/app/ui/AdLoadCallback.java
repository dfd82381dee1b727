/*
 * Receives interstitial load results for one of two activities picked by kind. Kind 0 stores the
 * loaded ad in MainActivity.interstitialAd, and any other kind stores it in splash.interstitialAd.
 * On failure, each kind clears that same field and logs under its own tag.
 */
package app.ui;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import aderror.AdLoadError;
import adload.LoadCallback;

import com.Dev.gamy4ucode.MainActivity;
import com.Dev.gamy4ucode.splash;

import interstitial.Interstitial;

public final class AdLoadCallback extends LoadCallback {
    public final int kind;
    public final AppCompatActivity owner;

    /**
     * kind must match the activity's type, because both callbacks cast owner according to kind and
     * a mismatch throws ClassCastException.
     */
    public AdLoadCallback(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }

    @Override // adload.LoadCallback
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        int kind = this.kind;
        AppCompatActivity owner = this.owner;
        switch (kind) {
            case 0:
                Log.i("Int_Ad", "onAdFailedToLoad: " + loadAdError);
                ((MainActivity) owner).interstitialAd = null;
                break;
            default:
                // The error's message field is cast to String for the log line.
                Log.i("ContentValues", (String) loadAdError.message);
                ((splash) owner).interstitialAd = null;
                break;
        }
    }

    @Override // adload.LoadCallback
    public final void onAdLoaded(Object loadedAd) {
        AppCompatActivity owner = this.owner;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The outer and inner switches test the same kind, so on this path only the inner
                // case 0 runs and the ad goes to MainActivity.
                Interstitial ad = (Interstitial) loadedAd;
                switch (kind) {
                    case 0:
                        Log.i("Int_Ad", "interstitial ad loaded:");
                        ((MainActivity) owner).interstitialAd = ad;
                        break;
                    default:
                        ((splash) owner).interstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");
                        break;
                }
                break;
            default:
                // Here kind is nonzero, so only the inner default branch runs and the ad is stored
                // on the splash activity.
                Interstitial ad2 = (Interstitial) loadedAd;
                switch (kind) {
                    case 0:
                        Log.i("Int_Ad", "interstitial ad loaded:");
                        ((MainActivity) owner).interstitialAd = ad2;
                        break;
                    default:
                        ((splash) owner).interstitialAd = ad2;
                        Log.i("ContentValues", "onAdLoaded");
                        break;
                }
        }
    }
}

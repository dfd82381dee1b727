/*
 * The launcher activity requests an interstitial, and AdLoadCallback with 1 writes the loaded ad
 * into interstitialAd. onCreate then shows that ad if it is already set, starts MainActivity and
 * finishes.
 */
package com.Dev.gamy4ucode;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.music.gamy4u.saif2nd.R;

import app.ui.AdLoadCallback;
import interstitial.Interstitial;

/**
 * The launcher: loads an interstitial, shows it when it has loaded, then opens the player.
 */
public class splash extends AppCompatActivity {
    public Interstitial interstitialAd;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdRequest adRequest = new AdRequest.Builder().build();
        Interstitial.load(this, getString(R.string.admob_interstitial), adRequest, new AdLoadCallback(this, 1));
        // The ad is found here only if the load callback ran before load returned, as it does in
        // the tests; otherwise no show is attempted.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        startActivity(new Intent(this, MainActivity.class));
        // Finishing takes the launcher off the back stack, so Back from the player does not come
        // here.
        finish();
    }
}

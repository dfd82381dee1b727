/*
 * Robolectric tests of the ad flow through the real activities. The splash loads an interstitial
 * and opens the player. MainActivity shows its banner and shows the interstitial on every fourth
 * button action, but only while in the foreground. Failed loads and failed shows clear the held
 * interstitial. The application shows its app-open ad on each activity start unless a show is
 * already under way, then reloads. AdLoadCallback and AdLifecycleCallback are built directly to
 * drive their failure paths.
 */
package com.Dev.gamy4ucode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.ads.AppOpenAd;
import com.music.gamy4u.saif2nd.R;

import aderror.AdLoadError;
import adcore.ShowError;
import app.ui.AdLifecycleCallback;
import app.ui.AdLoadCallback;
import app.ui.AppOpenLoadCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The splash, interstitial, app-open and banner ads on the ads stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Every asset has to decode before any activity is built, because MainActivity starts playing
     * the first song during setup.
     */
    @Before
    public void decoder() {
        Launch.decoder();
    }

    /**
     * Shows are counted by log line under the Int_Ad tag, the only trace a show leaves here.
     */
    private static long shown() {
        return ShadowLog.getLogsForTag("Int_Ad").stream().filter(log -> log.msg.equals("Ad displayed: ")).count();
    }

    @Test
    public void splashLoadsAnInterstitialThenOpensThePlayer() {
        ActivityController<splash> controller = Robolectric.buildActivity(splash.class).setup();
        splash launcher = controller.get();
        // Set during onCreate, because the load callback runs before load returns.
        assertNotNull(launcher.interstitialAd);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // Built the way splash builds it, with 1; a failed load clears the splash's ad.
        new AdLoadCallback(launcher, 1).onAdFailedToLoad(new AdLoadError("no fill"));
        assertNull(launcher.interstitialAd);
    }

    @Test
    public void everyFourthPlayerActionInTheForegroundShowsTheInterstitial() {
        ActivityController<MainActivity> controller = Launch.app();
        MainActivity activity = controller.get();
        // loadAd on the banner sets this text, which shows that MainActivity requested it.
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
        assertNotNull(activity.interstitialAd);
        ShadowLog.clear();
        // Three actions stay below the threshold; the fourth, from a different button, counts as
        // well and shows the ad, after which a fresh ad is held.
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.btn_next).performClick();
        }
        assertEquals(0, shown());
        activity.findViewById(R.id.btn_playpause).performClick();
        assertEquals(1, shown());
        assertNotNull(activity.interstitialAd);

        // Once paused the activity is out of the foreground, so four more actions show nothing and
        // leave adCounter at 0.
        controller.pause();
        for (int i = 0; i < 4; i++) {
            activity.findViewById(R.id.btn_prev).performClick();
        }
        assertEquals(1, shown());
        assertEquals(0, activity.adCounter);
        controller.resume();
    }

    @Test
    public void failedInterstitialLoadsAndShowsClearIt() {
        MainActivity activity = Launch.app().get();
        // With 0 the callback targets MainActivity; a failed load clears its ad, and the next
        // action loads a new one.
        new AdLoadCallback(activity, 0).onAdFailedToLoad(new AdLoadError("no fill"));
        assertNull(activity.interstitialAd);
        activity.findViewById(R.id.btn_next).performClick();
        assertNotNull(activity.interstitialAd);
        // A failed show also clears the ad, here with the interstitial mode 1.
        new AdLifecycleCallback(1, activity).onAdFailedToShow(new ShowError("not ready"));
        assertNull(activity.interstitialAd);
    }

    @Test
    public void appOpenAdIsShownWhenAnActivityComesToTheForegroundThenReloaded() {
        // Robolectric creates the manifest's application, so AppOpenManager.onCreate has already
        // loaded an ad before the test body runs.
        AppOpenManager manager = (AppOpenManager) RuntimeEnvironment.getApplication();
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        assertTrue(manager.loadTime > 0);
        // Starting any activity shows the held ad; the dismissal then loads a different instance
        // and leaves the flag cleared.
        Robolectric.buildActivity(splash.class).setup();
        assertNotSame(first, manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);

        AppOpenAd loaded = manager.appOpenAd;
        // With the flag set, a start shows nothing and the loaded ad is kept.
        AppOpenManager.isShowingAd = true;
        Robolectric.buildActivity(splash.class).setup();
        assertSame(loaded, manager.appOpenAd);
        // Cleared so that later activity starts can show ads again.
        AppOpenManager.isShowingAd = false;

        long loadTime = manager.loadTime;
        // A failed load keeps the previous ad and its load time.
        new AppOpenLoadCallback(manager).onAdFailedToLoad(new AdLoadError("no fill"));
        assertSame(loaded, manager.appOpenAd);
        assertEquals(loadTime, manager.loadTime);
    }
}

/*
 * Test helper that gives every MediaPlayer asset one fixed duration and builds MainActivity from
 * the intent the splash really starts. Tests therefore go through the real launch path, ads
 * included. opened leaves the lifecycle to the caller; app runs it fully.
 */
package com.Dev.gamy4ucode;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app as Android does: the manifest's launcher, then the activity it opens. */
final class Launch {
    /**
     * 60,000 ms, rendered as 1:00; PlayerTest seeks relative to this end.
     */
    static final int DURATION = 60_000;

    private Launch() {
    }

    /** The host's part, the device's decoder: every asset decodes to a song of DURATION ms. */
    static void decoder() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(DURATION, 0));
    }

    /** The player as the launcher opens it, not yet created. */
    static ActivityController<MainActivity> opened() {
        splash launcher = Robolectric.buildActivity(splash.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // The launcher's own intent is reused, so the player receives exactly what the splash
        // sends.
        return Robolectric.buildActivity(MainActivity.class, next);
    }

    static ActivityController<MainActivity> app() {
        // setup runs create, start, postCreate and resume, then makes the window visible.
        return opened().setup();
    }
}

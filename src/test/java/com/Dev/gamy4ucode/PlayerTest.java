/*
 * Drives MainActivity as a user would, starting each test from the real launch with 60-second
 * songs. Clicks are flushed and the clock is advanced on Robolectric's paused main looper, so
 * timed work such as progress updates and track ends happens only when the test idles. The tests
 * cover row taps, play and pause, wrapping next and previous, repeat and shuffle, seeking, the
 * exit dialog, and the popups whose links fall back from market to web to a toast.
 */
package com.Dev.gamy4ucode;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.music.gamy4u.saif2nd.R;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import util.Utilities;

/** The player, driven as a user drives it from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * The decoder is set before the launch, so the player built during setup already sees
     * 60-second songs.
     */
    @Before
    public void start() {
        Launch.decoder();
        controller = Launch.app();
        activity = controller.get();
    }

    /**
     * A click runs its listener at once; idling for zero then flushes work it posted, without
     * moving the clock.
     */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        idleFor(0);
    }

    /**
     * Runs everything due up to the new clock time, such as the 100 ms ProgressUpdater posts.
     */
    private void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Seeks to 100 ms before the 60,000 ms end; 200 ms of playback then passes the end, so
     * completion fires.
     */
    private void endTrack() {
        activity.mediaPlayer.seekTo(Launch.DURATION - 100);
        idleFor(200);
    }

    /**
     * The shadow keeps the resource id a drawable was made from, so icons are compared by id.
     */
    private int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private String title() {
        return activity.titleView.getText().toString();
    }

    /**
     * Each call takes the next recorded intent, so two calls return two different starts.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tappingARowPlaysThatSong() {
        RecyclerView rows = activity.findViewById(R.id.news_rv);
        // Position 1 is the second row, so its listener plays index 1, file m (2).ogg.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("m (2).ogg", activity.currentSong);
        assertEquals(activity.songTitles[1], title());
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void playPauseSwapsViewsAndStopsProgressWhilePaused() {
        // The app starts playing, so the first tap pauses.
        tap(R.id.btn_playpause);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, activity.playButton.getVisibility());
        assertEquals(View.GONE, activity.pauseButton.getVisibility());
        assertEquals(R.drawable.play_icon, icon(activity.playButton));
        String paused = activity.currentDurationText.getText().toString();
        // While paused nothing reposts the updater, so three seconds leave the label unchanged.
        idleFor(3000);
        assertEquals(paused, activity.currentDurationText.getText().toString());

        tap(R.id.btn_playpause);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(View.GONE, activity.playButton.getVisibility());
        assertEquals(View.VISIBLE, activity.pauseButton.getVisibility());
        // Resuming restarts the updates, so the label has moved on.
        idleFor(3000);
        assertNotEquals(paused, activity.currentDurationText.getText().toString());
    }

    @Test
    public void nextAndPreviousWrapAtBothEnds() {
        // Previous from index 0 wraps to the last, index 37, file m (38).ogg; next from there
        // wraps back to m (1).ogg.
        tap(R.id.btn_prev);
        assertEquals("m (38).ogg", activity.currentSong);
        assertEquals(activity.songTitles[37], title());
        tap(R.id.btn_next);
        assertEquals("m (1).ogg", activity.currentSong);
        tap(R.id.btn_next);
        assertEquals("m (2).ogg", activity.currentSong);
        assertEquals(activity.songTitles[1], title());
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void repeatAndShuffleToggleWithToastAndIcon() {
        // Each tap flips the mode and reports the new state by toast and by the on or plain icon.
        tap(R.id.btn_repeat);
        assertEquals("تم تشغيل وضع التكرار", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_repeat_on, icon(activity.repeatButton));
        tap(R.id.btn_repeat);
        assertEquals("تم إيقاف وضع التكرار", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_repeat, icon(activity.repeatButton));

        tap(R.id.btn_shuffle);
        assertEquals("تم تشغيل وضع الإنتقال العشوائي", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_shuffle_on, icon(activity.shuffleButton));
        tap(R.id.btn_shuffle);
        assertEquals("تم إيقاف وضع الإنتقال العشوائي", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_shuffle, icon(activity.shuffleButton));
    }

    @Test
    public void trackEndPlaysNextOrSameOrRandomSong() {
        // Starting on the last song means the track end also checks the wrap to the first.
        tap(R.id.btn_prev);
        endTrack();
        assertEquals("m (1).ogg", activity.currentSong);
        assertEquals(activity.songTitles[0], title());
        assertTrue(activity.mediaPlayer.isPlaying());

        // With repeat on, the same file starts over, so the position is back under one second.
        tap(R.id.btn_repeat);
        endTrack();
        assertEquals("m (1).ogg", activity.currentSong);
        assertTrue(activity.mediaPlayer.getCurrentPosition() < 1000);
        // Repeat is turned off before shuffle, so replays cannot hide the random picks.
        tap(R.id.btn_repeat);

        tap(R.id.btn_shuffle);
        Set<Integer> played = new HashSet<>();
        // Six ends under shuffle should reach more than one index, and each pick must keep file
        // name, title and index in step.
        for (int i = 0; i < 6; i++) {
            endTrack();
            played.add(activity.currentIndex);
            assertEquals(activity.songFileNames[activity.currentIndex], activity.currentSong);
            assertEquals(activity.songTitles[activity.currentIndex], title());
        }
        assertTrue(played.size() > 1);
    }

    @Test
    public void progressFollowsTheSongAndSeekingTakesWholeSeconds() {
        // Drags go through the listener Robolectric captured, as a touch would.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(activity.seekBar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(activity.seekBar);
        // The numbers fit a 10,000-step bar: 5555 is 33.33 s of 60, cut to whole seconds as 33,000
        // ms, and 33,000 mapped back gives 5500.
        activity.seekBar.setProgress(5555);
        drag.onStopTrackingTouch(activity.seekBar);
        idleFor(0);
        assertEquals(33000, activity.mediaPlayer.getCurrentPosition());
        assertEquals("0:33", activity.currentDurationText.getText().toString());
        assertEquals("1:00", activity.totalDurationText.getText().toString());
        assertEquals(5500, activity.seekBar.getProgress());
        // 2,500 ms later the position is 35,500 ms, so the label reads 0:35 and the bar reads
        // 35,500 / 60,000 × 10,000 = 5916 after truncation.
        idleFor(2500);
        assertEquals("0:35", activity.currentDurationText.getText().toString());
        assertEquals(5916, activity.seekBar.getProgress());
        // From one hour on, an hours field is added.
        assertEquals("1:02:03", Utilities.formatTime(3_723_000));
    }

    @Test
    public void backAndHomeOpenTheExitDialog() {
        // Back and the action-bar home item open the same dialog; cancel only closes it.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancle).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Exit both finishes the activity and closes the dialog.
        dialog.findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void morePopupSharesOpensOrShowsPrivacyAndCloses() {
        tap(R.id.more);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Share goes through a chooser whose wrapped intent carries the store link as text.
        dialog.findViewById(R.id.shareme).performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("play.google.com/store/apps/details?id=com.music.gamy4u.saif2nd"));
        dialog.findViewById(R.id.privacyluk).performClick();
        assertEquals(Uri.parse(activity.getString(R.string.provicyPolicy)), started().getData());
        // From here on a start fails unless some activity resolves the intent; none does, so the
        // privacy button falls back to a toast with the link.
        shadowOf(activity.getApplication()).checkActivities(true);
        dialog.findViewById(R.id.privacyluk).performClick();
        assertEquals(activity.getString(R.string.provicyPolicy), ShadowToast.getTextOfLatestToast());
        // The back button closes the popup.
        dialog.findViewById(R.id.back).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Only web links have an app: market links fail, and the listeners fall back. */
    private void onlyWebLinksOpen(String url) {
        // With checking on, a start throws when nothing resolves it, and only the browser
        // registered below resolves, for this one URL.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    @Test
    public void moreMusicOpensTheAccountOrItsWebPageOrShowsIt() {
        // Without checks every start succeeds, so the market link, tried first, is the one
        // started.
        tap(R.id.moremusic);
        assertEquals(Uri.parse(activity.getString(R.string.marketAccount)), started().getData());

        // With only the web URL resolvable, the market attempt fails and the listener opens the
        // web page instead.
        onlyWebLinksOpen(activity.getString(R.string.urlMarkerAccount));
        tap(R.id.moremusic);
        assertEquals(Uri.parse(activity.getString(R.string.urlMarkerAccount)), started().getData());

        // Once the browser is removed nothing opens either link, so the account URL is shown in a
        // toast.
        shadowOf(activity.getPackageManager()).removeResolveInfosForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.urlMarkerAccount))), "browser");
        tap(R.id.moremusic);
        assertEquals(activity.getString(R.string.urlMarkerAccount), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensTheStorePageOrItsWebPageOrShowsItAndCloses() {
        // The rate dialog's OK button follows the same market, then web, then toast order.
        tap(R.id.rate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.okBu).performClick();
        assertEquals("market://details?id=com.music.gamy4u.saif2nd", started().getDataString());

        String web = "http://play.google.com/store/apps/details?id=com.music.gamy4u.saif2nd";
        onlyWebLinksOpen(web);
        dialog.findViewById(R.id.okBu).performClick();
        assertEquals(web, started().getDataString());
        shadowOf(activity.getPackageManager())
                .removeResolveInfosForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), "browser");
        dialog.findViewById(R.id.okBu).performClick();
        assertEquals(web, ShadowToast.getTextOfLatestToast());
        // txtclose closes the rate dialog.
        dialog.findViewById(R.id.txtclose).performClick();
        assertFalse(dialog.isShowing());
    }
}

/*
 * Starts the app through the splash and prints a text picture of the player screen. It checks the
 * 38 rows, playback of the first song, the 1:00 total and the title starting to move. A second
 * test points every MediaPlayer at a source with zero duration and expects playback to stay off
 * and a snackbar to say the audio cannot load. The decoder duration comes from Launch, so the
 * labels are predictable.
 */
package com.Dev.gamy4ucode;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.music.gamy4u.saif2nd.R;

import app.ui.SongAdapter;
import app.ui.SongViewHolder;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The app's start; the README's start command runs it and it prints the player screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startShowsTheSongsWithTheFirstPlaying() {
        Launch.decoder();
        MainActivity activity = Launch.app().get();
        RecyclerView rows = activity.findViewById(R.id.news_rv);
        SongAdapter adapter = (SongAdapter) rows.getAdapter();
        // The picture holds the window title, the current song title, each row, the play state
        // with its icon, and elapsed over total time.
        StringBuilder screen = new StringBuilder("== " + activity.getTitle() + " ==\n");
        screen.append("title: ").append(activity.titleView.getText()).append('\n');
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Rows are created and bound straight through the adapter, so all 38 are printed, not
            // only those laid out on screen.
            SongViewHolder row = (SongViewHolder) adapter.createViewHolder(rows, 0);
            adapter.bindViewHolder(row, i);
            screen.append(String.format("%2d. %s%n", i + 1, row.titleView.getText()));
        }
        boolean playing = activity.mediaPlayer.isPlaying();
        // The shadow records which resource each drawable was made from, so the icon is told apart
        // by id.
        screen.append(playing ? "playing: " : "stopped: ").append(activity.currentSong)
                .append(shadowOf(activity.playButton.getDrawable()).getCreatedFromResId() == R.drawable.pause_icon
                        ? "  [pause icon]" : "  [play icon]")
                .append('\n').append(activity.currentDurationText.getText()).append(" / ")
                .append(activity.totalDurationText.getText()).append('\n');
        System.out.println(screen);

        assertEquals(38, adapter.getItemCount());
        assertTrue(rows.getChildCount() > 0);
        assertTrue(playing);
        assertEquals("m (1).ogg", activity.currentSong);
        // Launch.decoder gives every song 60,000 ms, which formatTime renders as 1:00.
        assertEquals("1:00", activity.totalDurationText.getText().toString());
        // After half a second the title has started to move, so its translationX is positive.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.titleView.getTranslationX() > 0);
    }

    @Test
    public void aFirstSongThatCannotLoadShowsASnackbar() {
        // No asset decodes; as on a device, a player with nothing loaded reports a zero duration.
        DataSource nothing = DataSource.toDataSource("nothing");
        // The zero duration is registered for the one source that every player will be given.
        ShadowMediaPlayer.addMediaInfo(nothing, new ShadowMediaPlayer.MediaInfo(0, 0));
        // Each MediaPlayer receives that source as soon as it is created.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.doSetDataSource(nothing));
        // Seen before the window shows: making it visible runs Robolectric's clock past the
        // snackbar's short duration while the title animates.
        MainActivity activity = Launch.opened().create().start().resume().get();
        // Runs the queued main-looper work before the checks.
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.mediaPlayer.isPlaying());
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Cannot load audio file", message.getText().toString());
    }
}

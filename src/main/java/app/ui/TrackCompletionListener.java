/*
 * Chooses and plays the next track when MainActivity's player finishes one. The repeat and shuffle
 * flags decide the new currentIndex, and then currentSong, the player and the title are updated to
 * match.
 */
package app.ui;

import android.media.MediaPlayer;

import com.Dev.gamy4ucode.MainActivity;

import java.util.Random;

public final class TrackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MainActivity activity;

    public TrackCompletionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MainActivity mainActivity = this.activity;
        boolean isRepeating = mainActivity.isRepeating;
        String[] songFileNames = mainActivity.songFileNames;
        // isRepeating is checked first, so it wins when both modes are on; the current song is
        // started again.
        if (isRepeating) {
            // The index stays.
        } else if (mainActivity.isShuffling) {
            // nextInt returns a value from 0 to length minus 1, so shuffle can pick the song that
            // just ended.
            int randomIndex = new Random().nextInt(songFileNames.length);
            mainActivity.currentIndex = randomIndex;
        } else {
            int index = mainActivity.currentIndex;
            // In order mode, the index wraps from last to first: with four songs, 3 becomes 0 and
            // 1 becomes 2.
            if (index == songFileNames.length - 1) {
                mainActivity.currentIndex = 0;
            } else {
                mainActivity.currentIndex = index + 1;
            }
        }
        // The file and the title are both read at the chosen index, so repeat replays the same
        // file and keeps the same title.
        String nextSong = songFileNames[mainActivity.currentIndex];
        mainActivity.currentSong = nextSong;
        mainActivity.playAsset(nextSong);
        mainActivity.titleView.setText(mainActivity.songTitles[mainActivity.currentIndex]);
    }
}

/*
 * Runs one progress refresh through MainActivity.updateProgress, then reposts itself on the
 * activity's handler every 100 ms for as long as the media player reports playing. Pausing
 * therefore ends the loop until something posts the runnable again.
 */
package app.ui;

import com.Dev.gamy4ucode.MainActivity;

/**
 * Updates the duration labels and seek bar, and posts itself again while a song plays.
 */
public final class ProgressUpdater implements Runnable {
    public final MainActivity activity;

    public ProgressUpdater(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateProgress();
        // Each new song posts this again; dropping the posts still queued keeps a single chain.
        activity.handler.removeCallbacks(this);
        if (activity.mediaPlayer.isPlaying()) {
            activity.handler.postDelayed(this, 100L);
        }
    }
}

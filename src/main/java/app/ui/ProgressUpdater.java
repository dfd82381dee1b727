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
        if (activity.mediaPlayer.isPlaying()) {
            activity.handler.postDelayed(this, 100L);
        }
    }
}

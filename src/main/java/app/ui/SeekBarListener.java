/*
 * Lets the user seek in MainActivity's player by dragging a seek bar. Progress updates stop while
 * the thumb is held and start again once it is released at the new position.
 */
package app.ui;

import android.widget.SeekBar;

import com.Dev.gamy4ucode.MainActivity;

import util.Utilities;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public SeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        MainActivity activity = this.activity;
        // Removing progressUpdater keeps it from running while the thumb is being dragged.
        activity.handler.removeCallbacks(activity.progressUpdater);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        MainActivity activity = this.activity;
        // Removing it again before posting leaves a single progressUpdater queued, even if one was
        // added during the drag.
        activity.handler.removeCallbacks(activity.progressUpdater);
        int duration = activity.mediaPlayer.getDuration();
        Utilities formatter = activity.utilities;
        int progress = seekBar.getProgress();
        formatter.getClass();
        // Progress runs from 0 to 10000; the position is cut to whole seconds
        int position = (int) (progress / 10000.0d * (duration / 1000)) * 1000;
        activity.mediaPlayer.seekTo(position);
        activity.handler.post(activity.progressUpdater);
    }
}

/*
 * Plays the song whose row was clicked. It asks MainActivity to show an interstitial, sets
 * currentIndex to the song's index, and plays the file at that index.
 */
package app.ui;

import android.view.View;

import com.Dev.gamy4ucode.MainActivity;

import ref.ActivityRef;

public final class SongClickListener implements View.OnClickListener {
    public final ActivityRef activityRef;
    public final SongItem song;

    public SongClickListener(ActivityRef activityRef, SongItem songItem) {
        this.activityRef = activityRef;
        this.song = songItem;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ActivityRef ref = this.activityRef;
        // ref.target must be the MainActivity, since it is cast here and again below.
        MainActivity mainActivity = (MainActivity) ref.target;
        int defaultIndex = MainActivity.DEFAULT_INDEX;
        mainActivity.showInterstitial();
        SongItem song = this.song;
        // The file comes from songFileNames at the song's index, but the displayed title comes
        // from the SongItem itself, so both must describe the same song.
        int index = song.index;
        MainActivity mainActivity2 = (MainActivity) ref.target;
        mainActivity2.currentIndex = index;
        String songFile = mainActivity2.songFileNames[mainActivity2.currentIndex];
        mainActivity2.currentSong = songFile;
        mainActivity2.playAsset(songFile);
        ((MainActivity) ref.target).titleView.setText(String.valueOf(song.title));
    }
}

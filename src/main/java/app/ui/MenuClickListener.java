/*
 * Handles MainActivity's buttons through one listener, with an action code choosing the behaviour:
 * the menu popup, the account link, the rate popup, play/pause, next, previous, and the repeat and
 * shuffle toggles. It reads and writes MainActivity's playback state directly, including
 * currentIndex, currentSong, the mode flags, the media player and the progress runnable. For that
 * to work, songFileNames and songTitles must be indexed in parallel. Each playback action first
 * asks the activity to show an interstitial and then changes the track.
 */
package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.Dev.gamy4ucode.MainActivity;
import com.music.gamy4u.saif2nd.R;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 6 each have a fixed meaning; any other value falls through to the shuffle toggle.
     */
    public final int action;
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0: {
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                mainActivity.getClass();
                // Each click builds a new dialog from custompopupads, then wires its share,
                // privacy and back views to their listeners before showing it.
                Dialog dialog = new Dialog(mainActivity);
                dialog.setContentView(R.layout.custompopupads);
                View privacyView = (ImageView) dialog.findViewById(R.id.privacyluk);
                View shareView = (ImageView) dialog.findViewById(R.id.shareme);
                View backView = (Button) dialog.findViewById(R.id.back);
                shareView.setOnClickListener(new ShareAppListener(mainActivity));
                privacyView.setOnClickListener(new PrivacyPolicyListener(mainActivity));
                // The back button only cancels this dialog.
                backView.setOnClickListener(new DialogCloseListener(dialog));
                dialog.show();
                break;
            }
            // Action 1: opens the marketAccount link, or the urlMarkerAccount link when no app
            // handles the first.
            // When no app handles either, that link is shown.
            case 1: {
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                mainActivity.getClass();
                try {
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mainActivity.getString(R.string.marketAccount))));
                    break;
                } catch (ActivityNotFoundException e) {
                    // When no app views the web link either, the link is shown instead.
                    try {
                        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mainActivity.getString(R.string.urlMarkerAccount))));
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(mainActivity.getApplicationContext(), mainActivity.getString(R.string.urlMarkerAccount), Toast.LENGTH_LONG).show();
                    }
                    break;
                }
            }
            case 2: {
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                mainActivity.getClass();
                // Builds the rate popup: its OK button opens the store page through
                // OpenStoreListener, and its close text cancels the dialog.
                Dialog dialog2 = new Dialog(mainActivity);
                dialog2.setContentView(R.layout.costumpopup_rate);
                View closeView = (TextView) dialog2.findViewById(R.id.txtclose);
                ((Button) dialog2.findViewById(R.id.okBu)).setOnClickListener(new OpenStoreListener(mainActivity));
                closeView.setOnClickListener(new CancelDialogListener(dialog2));
                dialog2.show();
                break;
            }
            case 3: {
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                mainActivity.showInterstitial();
                // The player's own state picks the branch. When it is playing, the pause button is
                // hidden (8 is View.GONE), play is shown (0 is View.VISIBLE), playback pauses, and
                // any queued progressUpdater is removed.
                if (mainActivity.mediaPlayer.isPlaying()) {
                    mainActivity.pauseButton.setVisibility(8);
                    mainActivity.playButton.setVisibility(0);
                    mainActivity.mediaPlayer.pause();
                    mainActivity.playButton.setImageResource(R.drawable.play_icon);
                    mainActivity.handler.removeCallbacks(mainActivity.progressUpdater);
                } else {
                    mainActivity.playButton.setVisibility(8);
                    mainActivity.pauseButton.setVisibility(0);
                    mainActivity.mediaPlayer.start();
                    // Posting with no delay queues progressUpdater on the handler right away, so
                    // progress updates resume along with playback.
                    mainActivity.handler.postDelayed(mainActivity.progressUpdater, 0L);
                }
                break;
            }
            case 4: {
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                mainActivity.showInterstitial();
                int index = mainActivity.currentIndex;
                String[] songFileNames = mainActivity.songFileNames;
                // Next wraps from the last file to the first: with five songs, index 4 becomes 0
                // and index 2 becomes 3.
                if (index == songFileNames.length - 1) {
                    mainActivity.currentIndex = 0;
                } else {
                    mainActivity.currentIndex = index + 1;
                }
                // The file and the title are both read at the new index, so songFileNames and
                // songTitles must have the same length.
                String song = songFileNames[mainActivity.currentIndex];
                mainActivity.currentSong = song;
                mainActivity.playAsset(song);
                mainActivity.titleView.setText(mainActivity.songTitles[mainActivity.currentIndex]);
                break;
            }
            case 5: {
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                mainActivity.showInterstitial();
                int index = mainActivity.currentIndex;
                // Previous wraps the other way. Index 0 is first raised to the length and then
                // lowered by one, so with five songs 0 becomes 4, while 3 simply becomes 2.
                if (index == 0) {
                    index = mainActivity.songFileNames.length;
                }
                mainActivity.currentIndex = index - 1;
                String[] songFileNames = mainActivity.songFileNames;
                mainActivity.currentSong = songFileNames[mainActivity.currentIndex];
                mainActivity.playAsset(songFileNames[mainActivity.currentIndex]);
                mainActivity.titleView.setText(mainActivity.songTitles[mainActivity.currentIndex]);
                break;
            }
            // Action 6 toggles isRepeating and swaps the repeatButton icon to match.
            case 6:
                if (mainActivity.isRepeating) {
                    mainActivity.isRepeating = false;
                    mainActivity.repeatButton.setImageResource(R.drawable.ic_repeat);
                    // Toast duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(mainActivity.getApplicationContext(), "تم إيقاف وضع التكرار", 0).show();
                } else {
                    mainActivity.isRepeating = true;
                    Toast.makeText(mainActivity.getApplicationContext(), "تم تشغيل وضع التكرار", 0).show();
                    mainActivity.repeatButton.setImageResource(R.drawable.ic_repeat_on);
                }
                break;
            // Every other action toggles isShuffling and swaps the shuffleButton icon to match.
            default:
                if (mainActivity.isShuffling) {
                    mainActivity.isShuffling = false;
                    Toast.makeText(mainActivity.getApplicationContext(), "تم إيقاف وضع الإنتقال العشوائي", 0).show();
                    mainActivity.shuffleButton.setImageResource(R.drawable.ic_shuffle);
                } else {
                    mainActivity.isShuffling = true;
                    Toast.makeText(mainActivity.getApplicationContext(), "تم تشغيل وضع الإنتقال العشوائي", 0).show();
                    mainActivity.shuffleButton.setImageResource(R.drawable.ic_shuffle_on);
                }
                break;
        }
    }
}

/*
 * A single-screen music player that plays 38 bundled .ogg assets through one MediaPlayer, lists
 * them in a RecyclerView, and shows banner and interstitial ads. onCreate builds the song list and
 * views, then creates the player and starts the first track at once. It attaches MenuClickListener
 * instances with numeric codes to the controls, and playAsset later restarts the same player on
 * another asset. Whenever playback starts, progressUpdater is posted on handler, and
 * updateProgress maps the player position onto a 0–10000 seek bar. isForeground, flipped in
 * onPause and onResume, works with adCounter to decide when showInterstitial may display an ad.
 */
package com.Dev.gamy4ucode;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.Snackbar;
import com.music.gamy4u.saif2nd.R;

import interstitial.Interstitial;

import songs.SongListHelper;

import app.ui.AdLifecycleCallback;
import app.ui.MenuClickListener;
import app.ui.AnimationUpdateListener;
import app.ui.AdLoadCallback;
import app.ui.DialogDismissListener;
import app.ui.ExitAppListener;
import app.ui.SongAdapter;
import app.ui.SongItem;
import app.ui.NoOpCallback;
import app.ui.TrackCompletionListener;
import app.ui.SeekBarListener;
import app.ui.ProgressUpdater;

import util.Utilities;

import java.util.ArrayList;

import ref.ActivityRef;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_INDEX;
    public CardView playPauseCard;
    public ImageView playButton, pauseButton;
    public ImageButton repeatButton, prevButton, nextButton, shuffleButton;
    public View parentView;
    public TextView currentDurationText, totalDurationText;
    public MediaPlayer mediaPlayer;
    public Utilities utilities;
    public RecyclerView songsRecycler;
    public ArrayList songList;
    public ImageButton moreButton;
    public TextView moreMusicText;
    public TextView titleView;
    public ImageButton rateButton;
    public Interstitial interstitialAd;
    public SeekBar seekBar;
    public AdView bannerView;
    /**
     * Created while the activity is constructed on the UI thread, so it is bound to the main
     * looper. progressUpdater is posted here and removed in onDestroy.
     */
    public final Handler handler = new Handler();
    public boolean isRepeating = false, isShuffling = false;
    public int currentIndex = 0;
    /**
     * Starts true and is flipped by onPause and onResume. While it is false, showInterstitial
     * neither shows an ad nor advances adCounter.
     */
    public boolean isForeground = true;
    /**
     * Counts foreground calls to showInterstitial. From 0, calls one to three raise it to 1, 2 and
     * 3. The fourth call sees 3 > 2, attempts the ad and resets it to 0, so an ad is attempted on
     * every fourth foreground call.
     */
    public int adCounter = 0;
    /**
     * songFileNames, songTitles and the songList built in onCreate are parallel: index i in each names
     * the same track, so all three must keep 38 entries in the same order.
     */
    public final String[] songFileNames = {"m (1).ogg", "m (2).ogg", "m (3).ogg", "m (4).ogg", "m (5).ogg", "m (6).ogg", "m (7).ogg", "m (8).ogg", "m (9).ogg", "m (10).ogg", "m (11).ogg", "m (12).ogg", "m (13).ogg", "m (14).ogg", "m (15).ogg", "m (16).ogg", "m (17).ogg", "m (18).ogg", "m (19).ogg", "m (20).ogg", "m (21).ogg", "m (22).ogg", "m (23).ogg", "m (24).ogg", "m (25).ogg", "m (26).ogg", "m (27).ogg", "m (28).ogg", "m (29).ogg", "m (30).ogg", "m (31).ogg", "m (32).ogg", "m (33).ogg", "m (34).ogg", "m (35).ogg", "m (36).ogg", "m (37).ogg", "m (38).ogg"};
    public final String[] songTitles = {"حبني بجنون", "كل يوم الك", "اخر كلام", "عشق موت", "ليله ورا ليله", "دايخين بيك", "غلاي انتا", "شخبارك", "يلاوينة", "ما مرتاح", "من تغيب", "لاتروح", "قلب", "حبني بجنون", "تدري شتمنى", "احبك", "نادم", "ابي اشوف سيف نبيل واسراء الاصيل", "النبض مال سيف نبيل وفايز السعيد", "قبل يومين", "بين العصر والمغرب سيف نبيل ومروان خوري", "ليلة ورا ليلة ريمكس", "احبك حيل واتمناك", "اخوتي", "الدكة مقصودة", "بروحك شريك", "بطرانة ياعيني", "خنكني حتى الهوى", "غريبة", "فديت الورد أنا", "مايسوون", "مشتاكلك والليل وحشة", "من تشوف", "من تغيب ريمكس", "يادنيا هنا", "الليالي السود", "عشكي وغرامي", "خايف من عندي"};
    /**
     * Instance initializers run in textual order, so songFileNames must stay declared above this
     * line or this read finds a null array.
     */
    public String currentSong = songFileNames[0];

    /**
     * Reuses the single mediaPlayer. reset() returns it to the idle state from any state, which
     * setDataSource requires. Any exception, such as a missing asset, is swallowed: the player
     * stays reset, the icon is unchanged and no progress updates are posted.
     */
    public final void playAsset(String fileName) {
        mediaPlayer.reset();
        try {
            // 3 is AudioManager.STREAM_MUSIC.
            mediaPlayer.setAudioStreamType(3);
            AssetFileDescriptor descriptor = getAssets().openFd(fileName);
            // The descriptor points into the packaged APK, so the start offset and length select
            // just this asset's bytes. openFd throws if the asset is stored compressed.
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            // prepare() is synchronous and blocks the UI thread until the player is ready to
            // start.
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.getAudioSessionId();
            playButton.setImageResource(R.drawable.pause_icon);
            seekBar.setProgress(0);
            // 10000 is the same scale that updateProgress uses to turn position into progress.
            seekBar.setMax(10000);
            handler.post(progressUpdater);
        } catch (Exception ignored) {
        }
    }

    public final ProgressUpdater progressUpdater = new ProgressUpdater(this);

    /**
     * Both times are in milliseconds. For example, duration 200000 and position 50000 give 0.25 ×
     * 10000 = 2500. With a duration of 0, 0/0.0 is NaN and intValue() gives 0, so the bar stays at
     * the start.
     */
    public final void updateProgress() {
        long duration = mediaPlayer.getDuration();
        long position = mediaPlayer.getCurrentPosition();
        totalDurationText.setText(Utilities.formatTime(duration));
        currentDurationText.setText(Utilities.formatTime(position));
        utilities.getClass();
        int progress = Double.valueOf((double) position / duration * 10000.0).intValue();
        seekBar.setProgress(progress);
    }

    /**
     * super is never called, so back does not close the activity directly. The dialog cannot be
     * cancelled, so the user must choose between the cancel and exit buttons.
     */
    @Override
    public final void onBackPressed() {
        Dialog dialog = new Dialog(this);
        // 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.premum);
        TextView textView = dialog.findViewById(R.id.titleAppsId);
        Button cancelButton = dialog.findViewById(R.id.cancle);
        cancelButton.setOnClickListener(new DialogDismissListener(dialog));
        Button exitButton = dialog.findViewById(R.id.exit);
        exitButton.setOnClickListener(new ExitAppListener(this, dialog));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.admob_banner));
        MobileAds.initialize(this, new NoOpCallback());
        // The banner that is shown comes from the layout and is loaded with a default request.
        bannerView = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        bannerView.loadAd(adRequest);
        // Starts the first interstitial load early so an ad can be ready by the time
        // showInterstitial first reaches its threshold.
        loadInterstitial();
        titleView = findViewById(R.id.tv_title);
        // Loops forever (repeat count -1 is INFINITE), moving linearly from 0 to 1 every 15
        // seconds and reporting each frame to the update listener.
        ValueAnimator titleAnimator = ValueAnimator.ofFloat(0f, 1f);
        titleAnimator.setRepeatCount(-1);
        titleAnimator.setInterpolator(new LinearInterpolator());
        titleAnimator.setDuration(15000L);
        titleAnimator.addUpdateListener(new AnimationUpdateListener(0, this));
        titleAnimator.start();
        songsRecycler = findViewById(R.id.news_rv);
        LinearLayout linearLayout = findViewById(R.id.container_songs);
        songList = new ArrayList();
        // The second argument is the index into songFileNames. Titles may repeat (0 and 13) while the
        // files differ.
        SongListHelper.addSong("حبني بجنون", 0, songList);
        SongListHelper.addSong("كل يوم الك", 1, songList);
        SongListHelper.addSong("اخر كلام", 2, songList);
        SongListHelper.addSong("عشق موت", 3, songList);
        SongListHelper.addSong("ليله ورا ليله", 4, songList);
        SongListHelper.addSong("دايخين بيك", 5, songList);
        SongListHelper.addSong("غلاي انتا", 6, songList);
        SongListHelper.addSong("شخبارك", 7, songList);
        SongListHelper.addSong("يلاوينة", 8, songList);
        SongListHelper.addSong("ما مرتاح", 9, songList);
        SongListHelper.addSong("من تغيب", 10, songList);
        SongListHelper.addSong("لاتروح", 11, songList);
        SongListHelper.addSong("قلب", 12, songList);
        SongListHelper.addSong("حبني بجنون", 13, songList);
        SongListHelper.addSong("تدري شتمنى", 14, songList);
        SongListHelper.addSong("احبك", 15, songList);
        SongListHelper.addSong("نادم", 16, songList);
        SongListHelper.addSong("ابي اشوف سيف نبيل واسراء الاصيل", 17, songList);
        SongListHelper.addSong("النبض مال سيف نبيل وفايز السعيد", 18, songList);
        SongListHelper.addSong("قبل يومين", 19, songList);
        SongListHelper.addSong("بين العصر والمغرب سيف نبيل ومروان خوري", 20, songList);
        SongListHelper.addSong("ليلة ورا ليلة ريمكس", 21, songList);
        SongListHelper.addSong("احبك حيل واتمناك", 22, songList);
        SongListHelper.addSong("اخوتي", 23, songList);
        SongListHelper.addSong("الدكة مقصودة", 24, songList);
        SongListHelper.addSong("بروحك شريك", 25, songList);
        SongListHelper.addSong("بطرانة ياعيني", 26, songList);
        SongListHelper.addSong("خنكني حتى الهوى", 27, songList);
        SongListHelper.addSong("غريبة", 28, songList);
        SongListHelper.addSong("فديت الورد أنا", 29, songList);
        SongListHelper.addSong("مايسوون", 30, songList);
        SongListHelper.addSong("مشتاكلك والليل وحشة", 31, songList);
        SongListHelper.addSong("من تشوف", 32, songList);
        SongListHelper.addSong("من تغيب ريمكس", 33, songList);
        SongListHelper.addSong("يادنيا هنا", 34, songList);
        SongListHelper.addSong("الليالي السود", 35, songList);
        SongListHelper.addSong("عشكي وغرامي", 36, songList);
        // The final entry is built directly. Index 37 is the last valid position in the 38-entry
        // arrays.
        songList.add(new SongItem("خايف من عندي", 37));
        // The adapter's fields are set directly before setAdapter, so it has its context, listener
        // and data by the time the RecyclerView first binds rows.
        ActivityRef clickCallback = new ActivityRef(this);
        SongAdapter songAdapter = new SongAdapter();
        songAdapter.context = this;
        songAdapter.listener = clickCallback;
        songAdapter.songs = songList;
        songsRecycler.setAdapter(songAdapter);
        songsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // These lookups must run before the playback block below: it uses playButton and seekBar,
        // and its catch branch starts from parentView.
        parentView = findViewById(R.id.parent_view);
        seekBar = findViewById(R.id.seek_bar);
        playPauseCard = findViewById(R.id.btn_playpause);
        playButton = findViewById(R.id.play_button);
        pauseButton = findViewById(R.id.pause_button);
        nextButton = findViewById(R.id.btn_next);
        prevButton = findViewById(R.id.btn_prev);
        shuffleButton = findViewById(R.id.btn_shuffle);
        repeatButton = findViewById(R.id.btn_repeat);
        moreButton = findViewById(R.id.more);
        moreMusicText = findViewById(R.id.moremusic);
        rateButton = findViewById(R.id.rate);
        currentDurationText = findViewById(R.id.tv_song_current_duration);
        totalDurationText = findViewById(R.id.total_duration);
        seekBar.setProgress(0);
        seekBar.setMax(10000);
        currentSong = songFileNames[0];
        currentIndex = 0;
        // The completion listener is registered before start(), so it also fires when the first
        // track ends.
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnCompletionListener(new TrackCompletionListener(this));
        try {
            mediaPlayer.setAudioStreamType(3);
            AssetFileDescriptor descriptor = getAssets().openFd(currentSong);
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.getAudioSessionId();
            playButton.setImageResource(R.drawable.pause_icon);
            seekBar.setProgress(0);
            seekBar.setMax(10000);
            handler.post(progressUpdater);
        } catch (Exception e) {
            // Find the nearest parent that can host a snackbar
            View view = parentView;
            // The loop prefers a CoordinatorLayout and stops at the window's content FrameLayout.
            // Otherwise it remembers the outermost FrameLayout it passes. If parentView is null or
            // has no such ancestor, group stays null and the exception below ends onCreate.
            ViewGroup group = null;
            while (true) {
                if (view instanceof CoordinatorLayout) {
                    group = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        group = (ViewGroup) view;
                        break;
                    }
                    group = (ViewGroup) view;
                }
                // Moves one level up. A parent that is not a View, such as the view root, ends the
                // walk.
                if (view != null) {
                    ViewParent parent = view.getParent();
                    if (parent instanceof View) {
                        view = (View) parent;
                    } else {
                        view = null;
                    }
                }
                if (view == null) {
                    break;
                }
            }
            if (group == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            Snackbar.make(group, "Cannot load audio file", Snackbar.LENGTH_SHORT).show();
        }
        // Must be assigned before updateProgress below, which dereferences utilities.
        utilities = new Utilities();
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        // Codes 3 to 7 go to the transport controls, while codes 0 to 2 are attached in onClick.
        playPauseCard.setOnClickListener(new MenuClickListener(this, 3));
        nextButton.setOnClickListener(new MenuClickListener(this, 4));
        prevButton.setOnClickListener(new MenuClickListener(this, 5));
        repeatButton.setOnClickListener(new MenuClickListener(this, 6));
        shuffleButton.setOnClickListener(new MenuClickListener(this, 7));
        // Fills both time labels and the seek bar once from the player's current state. If loading
        // failed, the position and duration come from an unprepared player.
        updateProgress();
        // Called directly only to attach the remaining three listeners. The view argument is
        // ignored, and each call replaces those listeners with new instances.
        onClick(parentView);
    }

    /**
     * The result goes to AdLoadCallback. Within this class, interstitialAd is only read in
     * showInterstitial, which treats null as not yet loaded.
     */
    public final void loadInterstitial() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        Interstitial.load(this, getResources().getString(R.string.admob_interstitial), adRequest, new AdLoadCallback(this, 0));
    }

    /**
     * Runs a new load on every call, even in the background or below the threshold.
     */
    public final void showInterstitial() {
        if (isForeground) {
            if (adCounter > 2) {
                Interstitial ad = this.interstitialAd;
                if (ad != null) {
                    // The callback is registered before show(this) so it is in place when the ad
                    // shows.
                    AdLifecycleCallback callback = new AdLifecycleCallback(1, this);
                    // The callback must be set before show, or full-screen events would be missed.
                    ad.setFullScreenCallback(callback);
                    this.interstitialAd.show(this);
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                // The counter is reset even when no ad was available, so the next attempt again
                // waits three more calls.
                adCounter = 0;
            } else {
                adCounter++;
            }
        }
        loadInterstitial();
    }

    @Override
    public void onClick(View view) {

        moreButton.setOnClickListener(new MenuClickListener(this, 0));
        moreMusicText.setOnClickListener(new MenuClickListener(this, 1));
        rateButton.setOnClickListener(new MenuClickListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The pending update is removed before release(). Otherwise a queued progressUpdater could
        // query a released player.
        handler.removeCallbacks(progressUpdater);
        mediaPlayer.release();
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The Up button opens the same exit dialog as back.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Home is handled by opening the exit dialog, but the call still falls through, and
        // super's result is returned in every case.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isForeground = true;
    }

    static {
        // A static final field with no initializer must be assigned exactly once, here in the
        // static block.
        DEFAULT_INDEX = 0;
    }
}

package com.Dev.gamy4ucode;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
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

import androidx.activity.j_2;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.us;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.music.gamy4u.saif2nd.R;

import e3.i0_2;
import e3.r_2;

import g.m_2;
import g.v0_2;

import h3.a_2;

import songs.SongListHelper;

import app.ui.AdLifecycleCallback;
import app.ui.MenuClickListener;
import app.ui.AnimationUpdateListener;
import ui.InterstitialLoadHandler;
import app.ui.DialogDismissListener;
import app.ui.ExitAppListener;
import app.ui.SongAdapter;
import ui.SongItem;
import app.ui.NoOpCallback;
import app.ui.TrackCompletionListener;
import app.ui.SeekBarListener;

import util.Utilities;

import java.util.ArrayList;

import k1.d0_2;
import k1.h0_2;

import o6.c_2;

import x2.e_2;
import x2.f_2;

public class MainActivity extends m_2 implements View.OnClickListener {

    public static final int DEFAULT_VALUE;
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
    public TextView titleText;
    public ImageButton rateButton;
    public a_2 interstitialAd;
    public SeekBar seekBar;
    public AdView bannerView;
    /**
     * Created on the main thread during construction, so posted work runs on the UI thread.
     */
    public final Handler handler = new Handler();
    public boolean isShuffle = false, isRepeat = false;
    public int currentSongIndex = 0;
    public boolean isForeground = true;
    public int adCounter = 0;
    /**
     * songFiles, songTitles and the songList built in onCreate are parallel: index i in each names
     * the same track, so all three must keep 38 entries in the same order.
     */
    public final String[] songFiles = {"m (1).ogg", "m (2).ogg", "m (3).ogg", "m (4).ogg", "m (5).ogg", "m (6).ogg", "m (7).ogg", "m (8).ogg", "m (9).ogg", "m (10).ogg", "m (11).ogg", "m (12).ogg", "m (13).ogg", "m (14).ogg", "m (15).ogg", "m (16).ogg", "m (17).ogg", "m (18).ogg", "m (19).ogg", "m (20).ogg", "m (21).ogg", "m (22).ogg", "m (23).ogg", "m (24).ogg", "m (25).ogg", "m (26).ogg", "m (27).ogg", "m (28).ogg", "m (29).ogg", "m (30).ogg", "m (31).ogg", "m (32).ogg", "m (33).ogg", "m (34).ogg", "m (35).ogg", "m (36).ogg", "m (37).ogg", "m (38).ogg"};
    public final String[] songTitles = {"حبني بجنون", "كل يوم الك", "اخر كلام", "عشق موت", "ليله ورا ليله", "دايخين بيك", "غلاي انتا", "شخبارك", "يلاوينة", "ما مرتاح", "من تغيب", "لاتروح", "قلب", "حبني بجنون", "تدري شتمنى", "احبك", "نادم", "ابي اشوف سيف نبيل واسراء الاصيل", "النبض مال سيف نبيل وفايز السعيد", "قبل يومين", "بين العصر والمغرب سيف نبيل ومروان خوري", "ليلة ورا ليلة ريمكس", "احبك حيل واتمناك", "اخوتي", "الدكة مقصودة", "بروحك شريك", "بطرانة ياعيني", "خنكني حتى الهوى", "غريبة", "فديت الورد أنا", "مايسوون", "مشتاكلك والليل وحشة", "من تشوف", "من تغيب ريمكس", "يادنيا هنا", "الليالي السود", "عشكي وغرامي", "خايف من عندي"};
    public String currentSongFile = songFiles[0];

    /**
     * reset() returns the player to idle so a new source can be set from any state. Any failure is
     * swallowed, leaving the player reset and the play icon, seek bar and progress posting
     * untouched.
     */
    public final void playSong(String str) {
        mediaPlayer.reset();
        try {
            // 3 is AudioManager.STREAM_MUSIC.
            mediaPlayer.setAudioStreamType(3);
            AssetFileDescriptor assetFileDescriptorOpenFd = getAssets().openFd(str);
            // Offset and length are needed because the asset is a slice of the APK, not a file of
            // its own. The descriptor is no longer needed once setDataSource returns.
            mediaPlayer.setDataSource(assetFileDescriptorOpenFd.getFileDescriptor(), assetFileDescriptorOpenFd.getStartOffset(), assetFileDescriptorOpenFd.getLength());
            assetFileDescriptorOpenFd.close();
            // prepare() is synchronous, so start() can follow directly.
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.getAudioSessionId();
            playButton.setImageResource(R.drawable.pause_icon);
            seekBar.setProgress(0);
            seekBar.setMax(10000);
            handler.post(progressUpdater);
        } catch (Exception ignored) {
        }
    }

    /**
     * Posted on handler whenever a track starts, and removed in onDestroy.
     */
    public final j_2 progressUpdater = new j_2(11, this);

    public final void updateProgress() {
        long jDuration = mediaPlayer.getDuration();
        long jCurrentPosition = mediaPlayer.getCurrentPosition();
        totalDurationText.setText(Utilities.formatTime(jDuration));
        currentDurationText.setText(Utilities.formatTime(jCurrentPosition));
        utilities.getClass();
        // Progress is on the 0..10000 scale set on the seek bar. Example: 30000 ms into a 120000
        // ms track gives 2500. A zero duration gives NaN (0) or Infinity (Integer.MAX_VALUE,
        // clamped by the seek bar) from the double division, never an exception.
        int iIntValue = Double.valueOf((double) jCurrentPosition / jDuration * 10000.0).intValue();
        seekBar.setProgress(iIntValue);
    }

    @Override
    public final void onBackPressed() {
        // Back never finishes the activity directly, since super is not called; leaving goes only
        // through this dialog's exit button.
        Dialog dialog = new Dialog(this);
        // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        dialog.requestWindowFeature(1);
        // Back and outside taps cannot dismiss it; one of the two buttons must be pressed.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.premum);
        TextView textView = dialog.findViewById(R.id.titleAppsId);
        Button button = dialog.findViewById(R.id.cancle);
        button.setOnClickListener(new DialogDismissListener(dialog));
        Button button2 = dialog.findViewById(R.id.exit);
        button2.setOnClickListener(new ExitAppListener(this, dialog));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        AdView adView = new AdView(this);
        adView.setAdSize(f_2.h);
        adView.setAdUnitId(getString(R.string.admob_banner));
        MobileAds.a(this, new NoOpCallback());
        bannerView = findViewById(R.id.adView);
        v0_2 builder = new v0_2(10);
        e_2 adRequest = new e_2(builder);
        bannerView.a(adRequest);
        loadInterstitial();
        new Handler();
        titleText = findViewById(R.id.tv_title);
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0f, 1f);
        valueAnimatorOfFloat.setRepeatCount(-1);
        valueAnimatorOfFloat.setInterpolator(new LinearInterpolator());
        valueAnimatorOfFloat.setDuration(15000L);
        valueAnimatorOfFloat.addUpdateListener(new AnimationUpdateListener(0, this));
        songsRecycler = findViewById(R.id.news_rv);
        LinearLayout linearLayout = findViewById(R.id.container_songs);
        songList = new ArrayList();
        // The second argument is the index into songFiles. Titles may repeat (0 and 13) while the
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
        songList.add(new SongItem("خايف من عندي", 37));
        new h0_2();
        c_2 clickCallback = new c_2(11, this);
        SongAdapter songAdapter = new SongAdapter();
        songAdapter.context = this;
        songAdapter.clickCallback = clickCallback;
        songAdapter.songs = songList;
        songsRecycler.setAdapter(songAdapter);
        songsRecycler.setLayoutManager(new LinearLayoutManager(1));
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
        currentSongFile = songFiles[0];
        currentSongIndex = 0;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        // The completion listener is set before the first track starts, so that track's end is
        // also reported.
        player.setOnCompletionListener(new TrackCompletionListener(this));
        try {
            mediaPlayer.setAudioStreamType(3);
            AssetFileDescriptor assetFileDescriptorOpenFd = getAssets().openFd(currentSongFile);
            mediaPlayer.setDataSource(assetFileDescriptorOpenFd.getFileDescriptor(), assetFileDescriptorOpenFd.getStartOffset(), assetFileDescriptorOpenFd.getLength());
            assetFileDescriptorOpenFd.close();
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
            ViewGroup group = null;
            // Mirrors the snackbar parent search: a CoordinatorLayout wins at once, the window
            // content FrameLayout ends the walk, and any other FrameLayout is kept as a fallback
            // while the walk goes on up to the root.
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
            // Reached only when no CoordinatorLayout or FrameLayout exists above parentView.
            if (group == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            Context context = group.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray array = context.obtainStyledAttributes(k5.m_2.B);
            int resourceId = array.getResourceId(0, -1);
            int resourceId1 = array.getResourceId(1, -1);
            array.recycle();
            // The material layout is used only when both styled attributes resolve; -1 marks an
            // attribute the theme leaves unset.
            SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(resourceId != -1
                    && resourceId1 != -1 ? R.layout.mtrl_layout_snackbar_include
                    : R.layout.design_layout_snackbar_include, group, false);
            k5.m_2 snackbar = new k5.m_2(context, group, contentLayout, contentLayout);
            ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText("Cannot load audio file");
            snackbar.k = -1;
            // Hand the snackbar to the manager with its (possibly accessibility-adjusted) duration
            k5.o_2 manager = k5.o_2.b();
            int duration = snackbar.k;
            if (duration == -2) {
                duration = -2;
            } else if (Build.VERSION.SDK_INT >= 29) {
                duration = d0_2.b(snackbar.A, duration);
            }
            k5.h_2 callback = snackbar.t;
            // All queue changes happen under manager.a. If this callback is already current, only
            // its duration changes and its pending timeout is rescheduled. If it is already queued
            // next, only the duration changes, so repeated failures never queue it twice.
            synchronized (manager.a) {
                if (manager.c(callback)) {
                    k5.n_2 current = manager.c;
                    current.b = duration;
                    manager.b.removeCallbacksAndMessages(current);
                    manager.f(manager.c);
                } else {
                    k5.n_2 next = manager.d;
                    if (next != null && callback != null && next.a.get() == callback) {
                        manager.d.b = duration;
                    } else {
                        manager.d = new k5.n_2(duration, callback);
                    }
                    k5.n_2 current = manager.c;
                    // The queued entry is shown now only when nothing is current or the current
                    // one cannot be dismissed; otherwise it waits.
                    if (current == null || !manager.a(current, 4)) {
                        manager.c = null;
                        manager.g();
                    }
                }
            }
        }
        // Must exist before updateProgress below, which dereferences utilities.
        utilities = new Utilities(20, null);
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        playPauseCard.setOnClickListener(new MenuClickListener(this, 3));
        nextButton.setOnClickListener(new MenuClickListener(this, 4));
        prevButton.setOnClickListener(new MenuClickListener(this, 5));
        repeatButton.setOnClickListener(new MenuClickListener(this, 6));
        shuffleButton.setOnClickListener(new MenuClickListener(this, 7));
        // Fills the duration labels and seek bar once, even when the first track failed to load.
        updateProgress();
    }

    public final void loadInterstitial() {
        v0_2 builder = new v0_2(10);
        e_2 adRequest = new e_2(builder);
        a_2.a(this, getResources().getString(R.string.admob_interstitial), adRequest, new InterstitialLoadHandler(this, 0));
    }

    public final void showInterstitialAd() {
        if (isForeground) {
            // An ad is shown on every fourth call made while in the foreground. Calls one to three
            // raise adCounter to 3, and the fourth call shows the ad and resets it to 0. The reset
            // happens even when no ad has loaded yet.
            if (adCounter > 2) {
                a_2 ad = this.interstitialAd;
                if (ad != null) {
                    // The callback is registered before b(this) so it is in place when the ad
                    // shows; a RemoteException is only logged and the ad is still shown.
                    AdLifecycleCallback callback = new AdLifecycleCallback(1, this);
                    pk adImpl = (pk) ad;
                    try {
                        i0_2 client = adImpl.c;
                        if (client != null) {
                            client.Q0(new r_2(callback));
                        }
                    } catch (RemoteException e) {
                        us.i("#007 Could not call remote method.", e);
                    }
                    this.interstitialAd.b(this);
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                adCounter = 0;
            } else {
                adCounter++;
            }
        }
        // A new load is requested on every call, including background calls and calls that showed
        // nothing.
        loadInterstitial();
    }

    @Override
    public void onClick(View view) {

        // Each call replaces the listeners of these three views with new instances.
        moreButton.setOnClickListener(new MenuClickListener(this, 0));
        moreMusicText.setOnClickListener(new MenuClickListener(this, 1));
        rateButton.setOnClickListener(new MenuClickListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending progress posts are dropped first so none runs against the released player.
        handler.removeCallbacks(progressUpdater);
        mediaPlayer.release();
    }

    @Override // g.m_2
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // 16908332 is android.R.id.home, so the Up button opens the same exit dialog as back.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Read by showInterstitialAd, which counts and shows ads only while this is true.
        isForeground = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isForeground = true;
    }

    static {
        DEFAULT_VALUE = 0;
    }
}

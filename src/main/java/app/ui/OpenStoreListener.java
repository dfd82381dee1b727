package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.Dev.gamy4ucode.MainActivity;

/**
 * Opens this app's store page with the market scheme, falling back to the web URL when no app
 * handles market links.
 * When no app handles that URL either, it is shown.
 */
public final class OpenStoreListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenStoreListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        try {
            mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mainActivity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // When no app views the web link either, the link is shown instead.
            try {
                mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
            } catch (ActivityNotFoundException e2) {
                Toast.makeText(mainActivity.getApplicationContext(), "http://play.google.com/store/apps/details?id=" + mainActivity.getPackageName(), Toast.LENGTH_LONG).show();
            }
        }
    }
}

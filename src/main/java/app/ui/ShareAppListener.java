/*
 * Opens a share chooser with a plain-text message that names the app from shareTxt and links its
 * store page, built from the package name. Any exception while building or starting the share is
 * swallowed, so the click then does nothing.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.Dev.gamy4ucode.MainActivity;
import com.music.gamy4u.saif2nd.R;

public final class ShareAppListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareAppListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, mainActivity.getString(R.string.shareTxt));
            // The subject is the bare shareTxt, while the body wraps it in a fixed prefix and
            // label and ends with the store URL.
            intent.putExtra(Intent.EXTRA_TEXT, "تطبيق " + mainActivity.getString(R.string.shareTxt) + "_انقر هنا:   " + ("http://play.google.com/store/apps/details?id=" + mainActivity.getPackageName()));
            mainActivity.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
        }
    }
}

package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.Dev.gamy4ucode.MainActivity;
import com.music.gamy4u.saif2nd.R;

/**
 * Opens the provicyPolicy string as a link in a viewer.
 * When no app can, the link is shown instead.
 */
public final class PrivacyPolicyListener implements View.OnClickListener {
    public final MainActivity activity;

    public PrivacyPolicyListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        try {
            mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mainActivity.getString(R.string.provicyPolicy))));
        } catch (ActivityNotFoundException e) {
            // No app can view the link, so its address is shown instead.
            Toast.makeText(mainActivity.getApplicationContext(), mainActivity.getString(R.string.provicyPolicy), Toast.LENGTH_LONG).show();
        }
    }
}

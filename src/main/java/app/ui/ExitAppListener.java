/*
 * Closes the app from a dialog. finishAffinity ends MainActivity and the activities below it in
 * its task, then the dialog is cancelled.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.Dev.gamy4ucode.MainActivity;

public final class ExitAppListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ExitAppListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.finishAffinity();
        mainActivity.finish();
        this.dialog.cancel();
    }
}

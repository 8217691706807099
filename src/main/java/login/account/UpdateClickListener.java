/*
 * Sends the user to the store page for this package and finishes the activity, whichever link
 * opened.
 */
package login.account;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.velreria.alphaminer.FinishAccountActivity;

/**
 * OK of the "update required" dialog: opens the app's store page and leaves the outdated app.
 */
public class UpdateClickListener implements DialogInterface.OnClickListener {

    public final FinishAccountActivity activity;

    public UpdateClickListener(FinishAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String packageName = activity.getPackageName();
        try {
            // The market scheme needs a store app. With none, ActivityNotFoundException falls back
            // to the web page for the same package.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        // Runs after either link, so the outdated screen always closes.
        activity.finish();
    }
}

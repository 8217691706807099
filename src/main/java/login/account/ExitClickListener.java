package login.account;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OK on a fatal dialog: ends the app, as the app's other fatal dialogs do.
 */
public class ExitClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public ExitClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        System.exit(0);
    }
}

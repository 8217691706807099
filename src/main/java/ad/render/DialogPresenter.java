package ad.render;

import android.app.Activity;
import android.app.AlertDialog;

/** Puts a dialog in front of an ad; its OK button answers the callback. */
public class DialogPresenter {
    public final Activity activity;

    public DialogPresenter(Activity activity) {
        this.activity = activity;
    }

    public void showDialog(String title, String message, boolean cancelable, ResultCallback callback) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onResult("ok")).show();
    }
}

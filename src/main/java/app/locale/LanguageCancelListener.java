/*
 * On dialog cancel, calls onCancelled on the language callback when one was given, then cancels
 * the dialog.
 */
package app.locale;

import android.content.DialogInterface;

import app.callbacks.LanguageCallback;

public final class LanguageCancelListener implements DialogInterface.OnCancelListener {
    
    public final LanguageCallback listener;

    public LanguageCancelListener(LanguageCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A null callback is allowed; then only the dialog is cancelled.
        if (listener != null) {
            listener.onCancelled();
        }

        dialog.cancel();
    }
}

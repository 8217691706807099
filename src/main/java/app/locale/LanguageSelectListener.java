/*
 * Applies the language picked in a dialog spinner when the confirm button is clicked. It saves the
 * chosen code, rebuilds the shared Localizer, updates the optional button label and notifies the
 * optional callback, then dismisses the dialog.
 */
package app.locale;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import java.util.Map;

import app.callbacks.LanguageCallback;
import app.language.LanguageCodes;
import app.language.Language;
import app.language.LanguageCode;

public final class LanguageSelectListener implements View.OnClickListener {
    
    public final Spinner languageSpinner;
    public final Activity activity;
    public final Button button;
    public final LanguageCallback listener;
    public final AlertDialog dialog;

    public LanguageSelectListener(Spinner languageSpinner, Activity activity, Button button, LanguageCallback listener, AlertDialog dialog) {
        this.languageSpinner = languageSpinner;
        this.activity = activity;
        this.button = button;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The spinner item must equal a Language enum name; anything else falls back to EN. For
        // example, "English" with an English to EN entry saves EN and passes "en".
        String selected = (String)languageSpinner.getSelectedItem();
        LanguageCode languageCode = LanguageCode.EN;
        for (Map.Entry<Language, LanguageCode> entry:LanguageCodes.codesByLanguage.entrySet()) {
            if (entry.getKey().name().equals(selected)) {
                languageCode = entry.getValue();
                break;
            }
        }
        
        Localizer.saveLanguage(languageCode, activity);

        // Clearing the singleton forces getInstance to rebuild it with the new saved language.
        Localizer.instance = null;
        Localizer.getInstance(activity);
        
        if (button != null) {
            String buttonLanguage = Language.English.name();
            // This reverse lookup picks the first language in map iteration order that has this
            // code.
            for (Map.Entry<Language, LanguageCode> entry:LanguageCodes.codesByLanguage.entrySet()) {
                if (entry.getValue() == languageCode) {
                    buttonLanguage = entry.getKey().name();
                    break;
                }
            }

            button.setText(buttonLanguage);
        }
        
        if (listener != null) {
            listener.onLanguageSelected(languageCode.name().toLowerCase());
        }

        dialog.dismiss();
    }
}

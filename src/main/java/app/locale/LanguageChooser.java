/*
 * Builds and shows the language dialog, with a spinner of LanguageCodes' language names that
 * starts on the saved language. Confirming goes to LanguageSelectListener and cancelling goes to
 * LanguageCancelListener. The class has only the static show. The dialog is created before the
 * confirm listener because that listener is handed the dialog.
 */
package app.locale;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.velreria.alphaminer.R;

import java.util.ArrayList;
import java.util.Map;

import app.callbacks.LanguageCallback;
import app.language.Language;
import app.language.LanguageCode;
import app.language.LanguageCodes;

// The language chooser: a spinner of the language names, set to the saved language, and a
// confirm button. Closing it any other way cancels it. The button and the callback may be null.
public final class LanguageChooser {

    private LanguageChooser() {
    }

    public static void show(Activity activity, Button button, LanguageCallback callback) {
        View view = activity.getLayoutInflater().inflate(R.layout.language_chooser, null);
        Spinner spinner = view.findViewById(R.id.language_spinner);
        ArrayList<String> names = LanguageCodes.getLanguageNames();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        // The saved value is a LanguageCode name, but the spinner shows Language names. The loop
        // finds the Language whose code matches and selects that name's position. With no match,
        // the spinner keeps its first entry.
        String saved = Localizer.getSavedLanguage(activity);
        for (Map.Entry<Language, LanguageCode> entry : LanguageCodes.codesByLanguage.entrySet()) {
            if (entry.getValue().name().equals(saved)) {
                spinner.setSelection(names.indexOf(entry.getKey().name()));
                break;
            }
        }

        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        Button confirm = view.findViewById(R.id.language_confirm_button);
        confirm.setOnClickListener(new LanguageSelectListener(spinner, activity, button, callback, dialog));
        dialog.setOnCancelListener(new LanguageCancelListener(callback));
        dialog.show();
    }
}

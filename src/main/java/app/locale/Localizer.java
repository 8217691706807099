/*
 * Provides localized strings through one shared, lazily built instance. The constructor reads the
 * language code saved in default preferences under "Language", which defaults to the EN name, and
 * picks the matching bundle or English. getString turns a key into its LocalizationKeys index and
 * reads that bundle message.
 */
package app.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import app.language.LanguageCode;
import app.translations.EnglishStrings;
import app.translations.LocaleStrings.StringBundle;

public class Localizer {

	public StringBundle strings;

	public Localizer(Context context) {
        ArrayList<StringBundle> handlers = new LanguageHandlers(this);
        String currentCode = getSavedLanguage(context);

        StringBundle bundle = new EnglishStrings();
        for (StringBundle handler:handlers) {
            // A bundle matches only if getLanguage() equals the stored code name exactly, such as
            // "EN".
            if (handler.getLanguage().equals(currentCode)) {
                bundle = handler;
                break;
            }
        }

        strings = bundle;
	}

    public static Localizer instance;

    public static Localizer getInstance(Context context) {
        if (instance == null) {
            instance = new Localizer(context);
        }
        return instance;
    }

	public static String getSavedLanguage(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("Language", LanguageCode.EN.name());
    }
    
    public static boolean isLanguageUnset(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("Language", "") == "";
    }

    public static void saveLanguage(LanguageCode languageCode, Context context) {
	    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
	    // Stores the enum name synchronously, such as "EN"; the shared instance keeps its bundle
	    // until it is rebuilt.
	    prefs.edit().putString("Language", languageCode.name()).commit();
    }
    
    public String getString(String key) {
	    int index = LocalizationKeys.keys.indexOf(key);
	    try {
            // An unknown key (index -1) or a short message array throws here and yields "".
            return strings.getMessages()[index];
        } catch (Exception ex) {
            return "";
        }
    }
}

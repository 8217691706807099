/*
 * Links each Language to its LanguageCode in one static map. getLanguageNames reads the keys of
 * that map and returns their names as a new list, sorted without regard to case.
 */
package app.language;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LanguageCodes {

    /**
     * The map is filled once, when the class loads, by the instance initializer of an anonymous
     * HashMap subclass. It holds 37 pairs, one for each Language. It is public, static and
     * mutable, so any pair added or removed elsewhere changes what getLanguageNames returns.
     */
    public static HashMap<Language, LanguageCode> codesByLanguage = new HashMap<Language, LanguageCode>() {
        {
            put(Language.Albanian, LanguageCode.SQ);
            put(Language.Arabic, LanguageCode.AR);
            put(Language.Bosnian, LanguageCode.BS);
            put(Language.Bulgarian, LanguageCode.BG);
            put(Language.Croatian, LanguageCode.HR);
            put(Language.Chinese, LanguageCode.ZH);
            put(Language.Czech, LanguageCode.CS);
            put(Language.Danish, LanguageCode.DA);
            put(Language.Dutch, LanguageCode.NL);
            put(Language.English, LanguageCode.EN);
            put(Language.Estonian, LanguageCode.ET);
            put(Language.Finnish, LanguageCode.FI);
            put(Language.French, LanguageCode.FR);
            put(Language.German, LanguageCode.DE);
            put(Language.Greek, LanguageCode.EL);
            put(Language.Hindi, LanguageCode.HI);
            put(Language.Hungarian, LanguageCode.HU);
            put(Language.Javanese, LanguageCode.JV);
            put(Language.Indonesian, LanguageCode.ID);
            put(Language.Italian, LanguageCode.IT);
            put(Language.Japanese, LanguageCode.JA);
            put(Language.Korean, LanguageCode.KO);
            put(Language.Latvian, LanguageCode.LV);
            put(Language.Lithuanian, LanguageCode.LT);
            put(Language.Norwegian, LanguageCode.NO);
            put(Language.Persian, LanguageCode.FA);
            put(Language.Polish, LanguageCode.PL);
            put(Language.Portuguese, LanguageCode.PT);
            put(Language.Romanian, LanguageCode.RO);
            put(Language.Russian, LanguageCode.RU);
            put(Language.Serbian, LanguageCode.SR);
            put(Language.Slovak, LanguageCode.SK);
            put(Language.Spanish, LanguageCode.ES);
            put(Language.Swedish, LanguageCode.SV);
            put(Language.Turkish, LanguageCode.TR);
            put(Language.Ukrainian, LanguageCode.UK);
            put(Language.Vietnamese, LanguageCode.VI);
        }
    };


    /**
     * A new list is built on every call, so a caller can sort or edit its copy without touching
     * the map or other callers' lists.
     */
    public static ArrayList<String> getLanguageNames() {
        ArrayList<String> languageNames = new ArrayList<>();
        // HashMap iteration order is unspecified, so names arrive here in no fixed order.
        for (Map.Entry<Language,LanguageCode> entry : codesByLanguage.entrySet()) {
            // name() yields the constant's identifier, e.g. Albanian, and not its code SQ.
            languageNames.add(entry.getKey().name());
        }
        // The case-insensitive sort fixes the order. For example, Javanese is declared before
        // Indonesian but comes after it here.
        languageNames.sort(String::compareToIgnoreCase);
        return languageNames;
    }


}

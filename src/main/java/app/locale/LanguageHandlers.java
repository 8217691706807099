/*
 * Collects one string bundle per supported language into a list that Localizer scans when it is
 * constructed. Localizer takes the first bundle whose getLanguage() equals the saved language
 * code, so list order decides only when two bundles report the same code. Each bundle's message
 * array is indexed by the position of a key in LocalizationKeys, so all bundles must follow that
 * same key order.
 */
package app.locale;

import java.util.ArrayList;

import app.translations.AlbanianStrings;
import app.translations.ArabicStrings;
import app.translations.BosnianStrings;
import app.translations.BulgarianMessages;
import app.translations.ChineseStrings;
import app.translations.CroatianStrings;
import app.translations.CzechStrings;
import app.translations.DanishStrings;
import app.translations.DutchStrings;
import app.translations.EnglishStrings;
import app.translations.EstonianStrings;
import app.translations.FinnishStrings;
import app.translations.FrenchStrings;
import app.translations.GermanStrings;
import app.translations.GreekStrings;
import app.translations.HindiStrings;
import app.translations.HungarianStrings;
import app.translations.IndonesianStrings;
import app.translations.ItalianStrings;
import app.translations.JapaneseStrings;
import app.translations.JavaneseStrings;
import app.translations.KoreanMessages;
import app.translations.LatvianMessages;
import app.translations.LithuanianMessages;
import app.translations.NorwegianMessages;
import app.translations.FarsiMessages;
import app.translations.PolishStrings;
import app.translations.PortugueseStrings;
import app.translations.RomanianStrings;
import app.translations.RussianStrings;
import app.translations.SerbianStrings;
import app.translations.SlovakStrings;
import app.translations.SpanishStrings;
import app.translations.SwedishStrings;
import app.translations.TurkishStrings;
import app.translations.UkrainianStrings;
import app.translations.VietnameseStrings;
import app.translations.LocaleStrings.StringBundle;

public class LanguageHandlers extends ArrayList<StringBundle> {
    
    /**
     * Fills the list with fresh bundle instances on each construction; every new Localizer builds
     * its own set.
     */
    public LanguageHandlers(Localizer localizer) {
        // The 37 bundles appear in alphabetical order by language name; a new language needs only
        // one add call here, placed anywhere in the list.
        add(new AlbanianStrings());
        add(new ArabicStrings());
        add(new BosnianStrings());
        add(new BulgarianMessages());
        add(new ChineseStrings());
        add(new CroatianStrings());
        add(new CzechStrings());
        add(new DanishStrings());
        add(new DutchStrings());
        // Also listed here so an explicit English choice matches; Localizer builds a separate
        // English bundle as its fallback.
        add(new EnglishStrings());
        add(new EstonianStrings());
        add(new FinnishStrings());
        add(new FrenchStrings());
        add(new GermanStrings());
        add(new GreekStrings());
        add(new HindiStrings());
        add(new HungarianStrings());
        add(new IndonesianStrings());
        add(new ItalianStrings());
        add(new JapaneseStrings());
        add(new JavaneseStrings());
        add(new KoreanMessages());
        add(new LatvianMessages());
        add(new LithuanianMessages());
        add(new NorwegianMessages());
        add(new FarsiMessages());
        add(new PolishStrings());
        add(new PortugueseStrings());
        add(new RomanianStrings());
        add(new RussianStrings());
        add(new SerbianStrings());
        add(new SlovakStrings());
        add(new SpanishStrings());
        add(new SwedishStrings());
        add(new TurkishStrings());
        add(new UkrainianStrings());
        add(new VietnameseStrings());
    }
}

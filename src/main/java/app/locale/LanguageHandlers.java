package app.locale;

import java.util.ArrayList;

import app.locale3.AlbanianStrings;
import app.locale3.ArabicStrings;
import app.locale3.BosnianStrings;
import app.locale3.BulgarianMessages;
import app.locale3.ZhMessages;
import app.locale3.CroatianStrings;
import app.locale3.CzechStrings;
import app.locale3.DanishStrings;
import app.locale3.DutchStrings;
import app.locale3.EnglishStrings;
import app.locale3.EstonianStrings;
import app.locale3.FinnishStrings;
import app.locale3.FrenchStrings;
import app.locale3.GermanStrings;
import app.locale3.LocaleMessages;
import app.locale3.HindiStrings;
import app.locale3.HungarianStrings;
import app.locale3.IndonesianStrings;
import app.locale3.ItalianStrings;
import app.locale3.JapaneseStrings;
import app.locale3.JavaneseStrings;
import app.locale3.KoreanMessages;
import app.locale3.LatvianMessages;
import app.locale3.LithuanianMessages;
import app.locale3.NorwegianMessages;
import app.locale3.FarsiMessages;
import app.locale3.PolishStrings;
import app.locale3.PortugueseStrings;
import app.locale3.RomanianStrings;
import app.locale3.RussianStrings;
import app.locale3.SrMessages;
import app.locale3.SlovakStrings;
import app.locale3.SpanishStrings;
import app.locale3.SwedishStrings;
import app.locale3.TurkishStrings;
import app.locale3.UkrainianStrings;
import app.locale3.VietnameseStrings;
import app.locale3.LocaleStrings.StringBundle;

/**
 * One StringBundle per language. Localizer takes the first whose getLanguage equals the saved
 * code, so order matters only when two bundles report the same code.
 */
public class LanguageHandlers extends ArrayList<StringBundle> {
    
    /**
     * Every bundle's messages must follow LocalizationKeys order. A bundle shorter than the key
     * list gives empty strings for the missing keys.
     */
    public LanguageHandlers(Localizer localizer) {
        add(new AlbanianStrings());
        add(new ArabicStrings());
        add(new BosnianStrings());
        add(new BulgarianMessages());
        add(new ZhMessages());
        add(new CroatianStrings());
        add(new CzechStrings());
        add(new DanishStrings());
        add(new DutchStrings());
        // English is also the bundle Localizer falls back to when no code matches.
        add(new EnglishStrings());
        add(new EstonianStrings());
        add(new FinnishStrings());
        add(new FrenchStrings());
        add(new GermanStrings());
        add(new LocaleMessages());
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
        add(new SrMessages());
        add(new SlovakStrings());
        add(new SpanishStrings());
        add(new SwedishStrings());
        add(new TurkishStrings());
        add(new UkrainianStrings());
        add(new VietnameseStrings());
    }
}

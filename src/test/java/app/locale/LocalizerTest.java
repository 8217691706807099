/*
 * Tests Localizer, which is built for the language code saved by saveLanguage and exposes its
 * strings and getString lookups by key. The static Localizer.instance is reset before each test so
 * no instance cached by an earlier test is reused. Every language must give its own code, one
 * message per key in LocalizationKeys, and a non-English terms text.
 */
package app.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import app.language.Language;
import app.language.LanguageCode;
import app.language.LanguageCodes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalizerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        Localizer.instance = null;
    }

    private Localizer load(LanguageCode code) {
        Localizer.saveLanguage(code, context);
        return new Localizer(context);
    }

    @Test
    public void everyLanguageShowsItsOwnMessagesForEveryKey() {
        // The English messages are read once to serve as the baseline for the other languages.
        String[] english = load(LanguageCode.EN).strings.getMessages();
        for (Language language : Language.values()) {
            LanguageCode code = LanguageCodes.codesByLanguage.get(language);
            Localizer localizer = load(code);
            assertEquals(language.name(), code.name(), localizer.strings.getLanguage());
            // Each language must have exactly one message for each key, so a missing or extra
            // entry fails with the language's name.
            assertEquals(language.name(), LocalizationKeys.keys.size(), localizer.strings.getMessages().length);
            if (code != LanguageCode.EN) {
                // A non-English language returning English message 40 for TermsAgreementText would
                // mean that text was left untranslated.
                assertNotEquals(language.name(), english[40], localizer.getString("TermsAgreementText"));
            }
        }
        assertEquals("E-posta adresi", load(LanguageCode.TR).getString("EmailAddressPlaceholder"));
    }

    @Test
    public void keyThatLocalizationKeysLacksGivesEmptyText() {
        Localizer localizer = load(LanguageCode.DE);
        // A key missing from LocalizationKeys yields an empty string rather than null or an
        // exception.
        assertEquals("", localizer.getString("NoSuchKey"));
        assertEquals("In die Zwischenablage kopiert", localizer.getString("TextCopiedToClipboard"));
    }
}

package app.translations;

/**
 * Holds the one interface every language bundle implements.
 */
public final class LocaleStrings {

    private LocaleStrings() {
    }

    public interface StringBundle {
        // The messages in LocalizationKeys order.
        String[] getMessages();

        // The LanguageCode name, such as "EN".
        String getLanguage();
    }
}

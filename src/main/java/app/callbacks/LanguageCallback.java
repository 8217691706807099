package app.callbacks;

/**
 * Told how the language chooser ended. Either method may be the only one that runs.
 */
public interface LanguageCallback {

    // Receives the chosen code in lower case, for example "de".
    void onLanguageSelected(String languageCode);

    // The chooser was closed without a choice.
    void onCancelled();
}

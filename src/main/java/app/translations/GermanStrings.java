/*
 * Supplies a fixed table of German messages through the StringBundle interface. The strings array
 * holds its messages without keys, so each one is identified only by its position: the first entry
 * is index 0 and the last, the team mining-session prompt, is index 52. getMessages hands back
 * that array and getLanguage reports the tag "DE" for it. Inserting, removing or reordering an
 * entry shifts the index of every entry after it.
 */
package app.translations;

import app.language.LanguageCode;
import app.translations.LocaleStrings.StringBundle;

public class GermanStrings implements StringBundle {

    /**
     * Public and not final, so any code can assign a different array here, and getMessages then
     * returns that one instead. Several entries, such as "Anfrage gesperrt für" and "Eine email
     * wurde gesendet an", are partial phrases rather than complete sentences.
     */
    public String[] strings = {
            "Ein Fehler ist aufgetreten",
            "Bei der Bearbeitung Ihrer Anfrage ist ein Fehler aufgetreten. Bitte versuchen Sie es später noch einmal.",
            "Anmeldung",
            "Passwort zurücksetzen",
            "Benutzerkonto erstellen",
            "Ungültige E-Mail-Adresse.",
            "Das Passwort muss mindestens 6 Zeichen lang sein.",
            "Das Formular enthält Fehler, bitte versuchen Sie es erneut!",
            "Protokoll",
            "Sekunden",
            "Anfrage gesperrt für",
            "Ein gültiger Code hat eine Länge von 6 Zeichen.",
            "E-Mail-Verifizierung",
            "Ein Bestätigungscode wurde an Ihre E-Mail-Adresse gesendet",
            "bitte unten einfügen.",
            "Geben Sie Ihre Konto-E-Mail-Adresse ein und wir senden Ihnen eine E-Mail mit einem Link zum Zurücksetzen des Passworts.",
            "Passwörter sind nicht identisch.",
            "Die E-Mail oder das Passwort ist falsch!",
            "bald wieder verfügbar",
            "Es ist ein Kommunikationsfehler mit den Servern aufgetreten. Schließen Sie die App und versuchen Sie es später erneut.",
            "OK",
            "Eine email wurde gesendet an",
            "mit einem Link zum Zurücksetzen des Passworts.",
            "Das mit dieser E-Mail-Adresse verknüpfte Konto wurde bei einem anderen Anbieter erstellt und daher konnte Ihre Anfrage nicht bearbeitet werden.",
            "Dein Account wurde verifiziert!",
            "Der Bestätigungscode ist falsch, bitte geben Sie ihn noch einmal ein.",
            "NEUEN ACCOUNT ERSTELLEN",
            "ANMELDUNG",
            "PASSWORT VERGESSEN",
            "Anfrage fehlgeschlagen",
            "Anfrage erfolgreich",
            "E-Mail-Addresse",
            "Passwort",
            "Sie haben kein Konto?",
            "FORDERE PASSWORT-RESET AN",
            "BENUTZERKONTO ERSTELLEN",
            "Passwort wiederholen",
            "KONTO BESTÄTIGEN",
            "BESTÄTIGUNGSCODE NOCHMAL VERSENDEN",
            "Verifizierungs-Schlüssel",
            "Indem Sie fortfahren, stimmen Sie den Allgemeinen Geschäftsbedingungen von Example Corp zu.",
            "Überprüfen Sie Ihre Internetverbindung und versuchen Sie es erneut.",
            "Eine Beutekiste ist verfügbar!",
            "Loggen Sie sich ein, um Ihre nächste Beutekiste zu öffnen!",
            "Bergbausitzung beendet!",
            "Anmelden, um eine neue Sitzung zu starten.",
            "Aktualisierung erforderlich!",
            "Ihre App ist veraltet, bitte aktualisieren Sie sie im Store, um fortzufahren!",
            "Wir werden gewartet. Bitte kommen Sie etwas später wieder.",
            "Die Verifizierung war nicht erfolgreich. Bitte starten Sie die App neu und versuchen Sie es erneut.",
            "In die Zwischenablage kopiert",
            "Es ist Zeit, mit dem Bergbau zu beginnen!",
            "Schließen Sie sich Ihrem Team in einer neuen Mining-Sitzung an und verdienen Sie gemeinsam mehr!"
    };

    @Override
    public String[] getMessages()
    {
        // Returns the field's own array rather than a copy, so a caller that writes into the
        // result changes what every later caller of getMessages receives.
        return strings;
    }

    @Override
    public String getLanguage()
    {
        // name() on the enum constant DE yields the text "DE", so the reported language tag
        // follows that constant's identifier and would change if the constant were renamed.
        return LanguageCode.DE.name(); 
    }
}

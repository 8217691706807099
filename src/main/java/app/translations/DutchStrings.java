/*
 * Supplies the Dutch text for a table of interface messages as one StringBundle. The constructor
 * fills a 53-entry array in which the index carries the meaning, as the trailing index comments
 * show: 0 is the general error, 20 is OK and 50 is the clipboard notice. getMessages hands that
 * array out, and getLanguage tags it with the NL code. A caller reads a message by its index, so
 * the order of entries is what this bundle shares with the Turkish one: index 20 is "OK" here and
 * "TAMAM" there.
 */
package app.translations;

import app.language.LanguageCode;
import app.translations.LocaleStrings.StringBundle;

/**
 * Has no state besides the array, so the constructor builds each instance completely and no setup
 * is needed before getMessages is called.
 */
public class DutchStrings implements StringBundle {

    /**
     * This field is public and not final, so outside code can read, replace or change its entries.
     * Any such change shows in every later getMessages result for this instance, because that
     * method returns this same array.
     */
    public String[] messages;

    /**
     * Takes no arguments; the whole table is fixed at construction, and each new instance gets its
     * own newly built array.
     */
    public DutchStrings() {
        // Entries are placed strictly by position, because the array initializer counts only the
        // string literals, not the blank line after index 0 or the comments. Inserting or removing
        // one string shifts every later index and breaks the match with the other languages.
        // Counting down, index 1 is the request-processing error and 6 is the password length
        // rule. The list ends at 52 with the team mining invitation. Entries 8 and 9 are single
        // words (minutes, seconds) rather than sentences.
        messages = new String[] {
                "Er is een fout opgetreden",          //error                                                 0

                "Er is een fout opgetreden tijdens het verwerken van uw verzoek. Probeer het later opnieuw.",
                "Log in",                      //login                                                     2
                "Wachtwoord reset",            // password reset                                           3
                "Maak account",                // create account                                           4
                "Ongeldig e-mailadres.", //invalid email address                                            5
                "Het wachtwoord moet minimaal 6 tekens lang zijn.",  //password length
                "Er zijn fouten in het formulier, probeer het opnieuw!", //form has errors                   7
                "minuten",                                              //minutes                             8
                "seconden",                                            //seconds                              9
                "Verzoek geblokkeerd voor",                             //locked for                             10
                "Een geldige code heeft een lengte van 6 tekens.",
                "Email verificatie",                               //email verification                      12
                "Er is een verificatiecode naar uw e-mailadres verzonden",  //verification code sent                   13
                "vul het hieronder in.", //enter it below
                "Typ het e-mailadres van je account en we sturen je een e-mail met een link om je wachtwoord opnieuw in te stellen.", //password reset text      15
                "Wachtwoorden zijn niet identiek.",         //passwords differ                               16
                "Het e-mailadres of wachtwoord is verkeerd!",    //wrong email or password                              17
                "Binnenkort weer beschikbaar",          //back soon                                           18
                "Er is een communicatiefout opgetreden met de servers. Sluit de app en probeer het later opnieuw.",
                "OK",                                                       //ok                                20
                "Er is een e-mail verzonden naar",                        //Email sent                                   21
                "met een link om het wachtwoord opnieuw in te stellen.",           //password reset link       22
                "Het account dat aan dit e-mailadres is gekoppeld, is aangemaakt bij een andere provider en daarom kon uw verzoek niet worden verwerkt.",
                "Uw account is geverifieerd!",               //account verified                        24
                "De verificatiecode is onjuist, typ deze opnieuw.",
                "CREËER EEN NIEUW ACCOUNT",             //create new account                                    26
                "LOG IN",                    //login                                                                    27
                "WACHTWOORD VERGETEN",                //forgot password                                   28
                "Verzoek mislukt",                                // request failed                         29
                "Verzoek geslaagd",                               //request was successful                      30
                "E-mailadres",
                "Wachtwoord",                                           //password                              32
                "Heeft u geen account?",
                "WACHTWOORD RESET AANVRAGEN",
                "MAAK ACCOUNT",               //create account                                                 35
                "Herhaal wachtwoord",               //repeat password                                              36
                "BEVESTIG REKENING",
                "VERIFICATIECODE OPNIEUW VERSTUREN",           //resend verification code                 38
                "Verificatie code",                               //verification code
                "Als je doorgaat, ga je akkoord met de algemene voorwaarden van Examplesoft.",
                "Controleer uw internetverbinding en probeer het opnieuw.",     //check internet and try again         41
                "Er is een lootbox beschikbaar!",     //loot box available                                         42
                "Log in om je volgende loot box te openen!",    //log in to open the next loot box              43
                "Mijnsessie beëindigd!",         //mining session ended                                         44
                "Log in om een \u200b\u200bnieuwe sessie te starten.", //log in to start a new session          45
                "Update vereist!",         //update required                                                    46
                "Je app is verouderd, update hem in de winkel om door te gaan!",    //please update the app in the store  47
                "We zijn in onderhoud. Kom alsjeblieft wat later terug.",           //under maintenance                                48
                "De verificatie is niet gelukt. Start de app opnieuw en probeer het opnieuw.",     //verification failed                              49
                "Gekopieerd naar het klembord",          //copied to clipboard                             50
                "Het is tijd om te beginnen met mijnen!",
                "Sluit je aan bij je team in een nieuwe mijnsessie en verdien samen meer!"
        };
    }

    /**
     * Returns the field itself, not a copy, so the caller and this object share one array.
     */
    @Override
    public String[] getMessages() { return messages; }

    /**
     * Yields the declared name of the enum constant, the text "NL", through name(), so the value
     * follows the identifier in LanguageCode.
     */
    @Override
    public String getLanguage() {
        return LanguageCode.NL.name();
    }

}

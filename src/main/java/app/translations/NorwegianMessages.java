/*
 * Gives the Norwegian wording for the app's positional message set, paired with the NO language
 * code. A caller obtains the array from getMessages and the tag from getLanguage. Both read fixed
 * data, so they return the same results in any order and any number of times, unless the public
 * field is reassigned or written.
 */
package app.translations;

import app.language.LanguageCode;

/**
 * Like the other bundles, it keeps the strings in an instance field rather than a static one, so
 * each object carries its own array.
 */
public class NorwegianMessages implements LocaleStrings.StringBundle {

    /**
     * REQUEST_LOCKED ends on "for", while MINUTE and SECOND hold the plural unit words "minutter"
     * and "sekunder", so the three read as parts of one longer phrase rather than standalone
     * messages. M_1 ends on "til" with no full stop and M_2 starts in lower case, the same split
     * as in the Latvian and Lithuanian bundles. PASSWORD_RESET_ again labels both index 15 and
     * index 34.
     */
    public String[] messages = new String[]{
            /*MODAL_ERROR_TITLE*/               "En feil oppstod",
            /*MODAL_ERROR_MESSAGE*/             "Det oppsto en feil under behandlingen av forespørselen din. Prøv igjen senere.",
            /*LOGIN*/                           "Logg Inn",
            /*RESET_PASSWORD*/                  "Reset passord",
            /*CREATE_ACCOUNT*/                  "Opprett konto",
            /*INVALID_EMAIL_ADDRESS*/           "Ugyldig epostadresse.",
            /*PASSWORD_CHAR_LENGTH_ERROR*/      "Passordet må inneholde minst seks tegn.",
            /*FORM_ERRORS*/                     "Det er feil i skjemaet, prøv igjen!",
            /*MINUTE*/                          "minutter",
            /*SECOND*/                          "sekunder",
            /*REQUEST_LOCKED*/                  "Forespørsel låst for",
            /*TOKEN_CHAR_LENGTH_ERROR*/         "En gyldig kode har en lengde på 6 tegn.",
            /*EMAIL_VERIFICATION*/              "Epostbekreftelse",
            /*VERIFICATION_SENT*/               "En bekreftelseskode er sendt til e-postadressen din",
            /*VERIFICATION_4*/                  "vær så snill å sette den inn nedenfor.",
            /*PASSWORD_RESET_*/                 "Skriv inn e-postadressen til kontoen din, så sender vi deg en e-post med en tilbakestillingskode for passord.",
            /*PASSWORDS_NOT_IDENTICAL*/         "Passord er ikke identiske.",
            /*MODAL_ERROR_MESSAGE_2*/           "E-postadressen eller passordet er feil!",
            /*AVAILABLE_LATER*/                 "Tilgjengelig igjen snart",
            /*SERVER_ERROR*/                    "Det oppsto en kommunikasjonsfeil med serverne. Lukk appen og prøv igjen senere.",
            /*OK*/                              "OK",
            /*M_1*/                             "Det er sendt en e-post til",
            /*M_2*/                             "med en lenke for å tilbakestille passordet.",
            /*M_3*/                             "Kontoen tilknyttet denne e-postadressen er opprettet hos en annen leverandør, og forespørselen din kunne derfor ikke behandles.",
            /*SUCCESS*/                         "Kontoen din er bekreftet!",
            /*M_4*/                             "Bekreftelseskoden er feil, skriv den igjen.",
            /*CREATE_ACCOUNT_*/                 "OPPRETTE NY KONTO",
            /*LOGIN_*/                          "LOGG INN",
            /*FORGOT_YOUR_PASSWORD*/            "GLEMT PASSORD",
            /*REQUEST_FAIL*/                    "Forespørsel feilet",
            /*REQUEST_OK*/                      "Forespørsel lykkes",
            /*EMAIL*/                           "Epostadresse",
            /*PASSWORD*/                        "Passord",
            /*DONT_HAVE_AN_ACCOUNT*/            "Har du ikke konto?",
            /*PASSWORD_RESET_*/                 "TILBAKESTILLING AV PASSORD",
            /*CREATE ACCOUNT*/                  "OPPRETT KONTO",
            /*REPEAT_PASSWORD*/                 "Gjenta passord",
            /*CONFIRM_ACCOUNT*/                 "BEKREFT KONTO",
            /*SEND_PIN*/                        "SEND VERIFIKASJONSKODE",
            /*VERIFICATION_CODE*/               "Bekreftelseskode",
            /*TERMS*/                           "Ved å fortsette godtar du vilkårene for Sample App.",
            /*MODAL_ERROR_MESSAGE_3*/           "Sjekk internettforbindelsen din og prøv på nytt.",
            /*AVAILABLE_LOOT_BOX*/              "En loot box er tilgjengelig!",
            /*LOGIN_LOOT_BOX*/                  "Logg inn for å åpne din neste loot box!",
            /*LOGIN_MINE*/                      "Gruveøkten ble avsluttet!",
            /*NEW_SESSION*/                     "Logg inn for å starte en ny økt.",
            /*UPDATE_REQUIRED*/                 "Oppdatering kreves!",
            /*APP_IS_OUTDATED*/                 "Appen din er utdatert. Oppdater den i butikken for å fortsette!",
            /*MAINTENANCE*/                     "Vi er under vedlikehold. Kom tilbake litt senere.",
            /*AUTH_FAIL*/                       "Bekreftelsen var ikke vellykket. Start appen på nytt og prøv på nytt.",
            /*COPIED_TO_CLIPBOARD*/             "Kopiert til utklippstavlen",
            /*NOTIFICATION*/                    "Det er på tide å starte gruvedriften!",
            /*NOTIFICATION_2*/                  "Bli med i teamet ditt i en ny gruvesession og tjen mer sammen!"
    };

    /**
     * Is the accessor required by StringBundle; it returns existing state and does not build it.
     */
    @Override
    public String[] getMessages() {
        // Makes no copy: the caller receives the same 53-slot object this class holds, with valid
        // indices 0 to 52, so edits through it are shared.
        return messages;
    }

    @Override
    public String getLanguage() {
        // Returns "NO", the identifier of the enum constant, which is the only thing that marks
        // this bundle's language, since the array itself carries no language marker.
        return LanguageCode.NO.name();
    }

}

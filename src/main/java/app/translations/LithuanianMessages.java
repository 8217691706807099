/*
 * Provides the Lithuanian strings for the same 53 message slots and names their language with the
 * LT enum constant. The array is built once per instance and getMessages exposes it unchanged.
 * getLanguage supplies the tag that tells this set apart from the other languages' sets, and
 * nothing else is computed.
 */
package app.translations;

import app.language.LanguageCode;

/**
 * Implements LocaleStrings.StringBundle, the nested interface shared by all four bundles here, and
 * carries no logic beyond its two accessors.
 */
public class LithuanianMessages implements LocaleStrings.StringBundle {

    /**
     * Some labels come in pairs whose text differs only in case: LOGIN holds "Prisijungti" while
     * LOGIN_ holds "PRISIJUNGTI", and CREATE_ACCOUNT pairs the same way with the label written
     * with a space, CREATE ACCOUNT. The upper-case form is stored text, so a wording change has to
     * be made in both copies. The space shows the labels are free comments, not identifiers, so no
     * compiler check links a label to its slot; only the order does.
     */
    public String[] messages = new String[]{
            /*MODAL_ERROR_TITLE*/               "Įvyko klaida",
            /*MODAL_ERROR_MESSAGE*/             "Apdorojant jūsų užklausą įvyko klaida. Vėliau bandykite dar kartą.",
            /*LOGIN*/                           "Prisijungti",
            /*RESET_PASSWORD*/                  "Slaptažodžio nustatymas iš naujo",
            /*CREATE_ACCOUNT*/                  "Sukurti paskyrą",
            /*INVALID_EMAIL_ADDRESS*/           "Neteisingas el. pašto adresas.",
            /*PASSWORD_CHAR_LENGTH_ERROR*/      "Slaptažodis turi būti bent 6 simbolių ilgio.",
            /*FORM_ERRORS*/                     "Formoje yra klaidų, bandykite dar kartą!",
            /*MINUTE*/                          "minutės",
            /*SECOND*/                          "sekundės",
            /*REQUEST_LOCKED*/                  "Užklausa užrakinta",
            /*TOKEN_CHAR_LENGTH_ERROR*/         "Galiojančio kodo ilgis yra 6 simboliai.",
            /*EMAIL_VERIFICATION*/              "Elektroninio pašto patvirtinimas",
            /*VERIFICATION_SENT*/               "Patvirtinimo kodas išsiųstas jūsų el. Pašto adresu",
            /*VERIFICATION_4*/                  "įterpkite jį žemiau",
            /*PASSWORD_RESET_*/                 "Įveskite savo paskyros el. Pašto adresą ir mes atsiųsime jums el. Laišką su slaptažodžio nustatymo nuoroda.",
            /*PASSWORDS_NOT_IDENTICAL*/         "Slaptažodžiai nėra tapatūs",
            /*MODAL_ERROR_MESSAGE_2*/           "El. Pašto adresas arba slaptažodis neteisingas!",
            /*AVAILABLE_LATER*/                 "Netrukus vėl bus galima",
            /*SERVER_ERROR*/                    "Įvyko ryšio su serveriais klaida. Uždarykite programą ir bandykite dar kartą vėliau.",
            /*OK*/                              "GERAI",
            /*M_1*/                             "El. Laiškas išsiųstas",
            /*M_2*/                             "su nuoroda iš naujo nustatyti slaptažodį",
            /*M_3*/                             "Paskyra, susieta su šiuo el. Pašto adresu, buvo sukurta pas kitą teikėją, todėl jūsų užklausos nepavyko apdoroti.",
            /*SUCCESS*/                         "Jūsų sąskaita patvirtinta!",
            /*M_4*/                             "Patvirtinimo kodas neteisingas, įveskite jį dar kartą.",
            /*CREATE_ACCOUNT_*/                 "SUKURTI NAUJĄ PASKYRĄ",
            /*LOGIN_*/                          "PRISIJUNGTI",
            /*FORGOT_YOUR_PASSWORD*/            "PAMIRŠOTE SLAPTAŽODĮ",
            /*REQUEST_FAIL*/                    "Užklausa nepavyko",
            /*REQUEST_OK*/                      "Užklausa pavyko",
            /*EMAIL*/                           "Elektroninio pašto adresas",
            /*PASSWORD*/                        "Slaptažodis",
            /*DONT_HAVE_AN_ACCOUNT*/            "Jūs neturite paskyros?",
            /*PASSWORD_RESET_*/                 "PRAŠYTI ATSIŽVELGTI PARODĄ",
            /*CREATE ACCOUNT*/                  "SUKURTI PASKYRĄ",
            /*REPEAT_PASSWORD*/                 "Pakartokite slaptažodį",
            /*CONFIRM_ACCOUNT*/                 "PATVIRTINTI SĄSKAITĄ",
            /*SEND_PIN*/                        "PASIŲSTI PATIKRINIMO KODĄ",
            /*VERIFICATION_CODE*/               "Patvirtinimo kodas",
            /*TERMS*/                           "Tęsdami sutinkate su Sample App tinklo taisyklėmis ir nuostatomis.",
            /*MODAL_ERROR_MESSAGE_3*/           "Patikrinkite interneto ryšį ir bandykite dar kartą.",
            /*AVAILABLE_LOOT_BOX*/              "Yra grobio dėžutė!",
            /*LOGIN_LOOT_BOX*/                  "Prisijunkite, kad atidarytumėte kitą grobio dėžę!",
            /*LOGIN_MINE*/                      "Kalnakasybos sesija baigėsi!",
            /*NEW_SESSION*/                     "Prisijunkite, kad pradėtumėte naują sesiją.",
            /*UPDATE_REQUIRED*/                 "Reikalingas atnaujinimas!",
            /*APP_IS_OUTDATED*/                 "Jūsų programa yra pasenusi, atnaujinkite ją parduotuvėje, kad galėtumėte tęsti!",
            /*MAINTENANCE*/                     "Mes atliekame techninę priežiūrą. Grįžkite šiek tiek vėliau.",
            /*AUTH_FAIL*/                       "Patvirtinimas nepavyko. Iš naujo paleiskite programą ir bandykite dar kartą.",
            /*COPIED_TO_CLIPBOARD*/             "Nukopijuota į iškarpinę",
            /*NOTIFICATION*/                    "Atėjo laikas pradėti kasybą!",
            /*NOTIFICATION_2*/                  "Prisijunkite prie savo komandos naujoje kasybos sesijoje ir uždirbkite daugiau kartu!"
    };

    /**
     * Overrides the interface method without narrowing or wrapping the result.
     */
    @Override
    public String[] getMessages() {
        // Returns the same array object on every call, so two results from one instance are
        // identical, and any edit through one shows in the other.
        return messages;
    }

    @Override
    public String getLanguage() {
        // name() gives the declared identifier, here "LT", upper case exactly as written at the
        // enum reference.
        return LanguageCode.LT.name();
    }

}

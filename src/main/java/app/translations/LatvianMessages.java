/*
 * Holds the Latvian texts of the shared message set and reports LV as their language. getMessages
 * returns the positional array and getLanguage returns the code's enum name, so together they let
 * a caller file this array under "LV". Several entries read as sentence pieces rather than whole
 * sentences, which matters when the wording is edited.
 */
package app.translations;

import app.language.LanguageCode;

/**
 * Declares no constructor of its own, so only the implicit no-argument one exists, and all it does
 * is build the array below.
 */
public class LatvianMessages implements LocaleStrings.StringBundle {

    /**
     * Some texts read as halves of sentences: M_1 ends on the preposition "uz" with no full stop,
     * M_2 begins in lower case, and VERIFICATION_4 also starts in lower case after
     * VERIFICATION_SENT. Rewording one half can therefore leave the other dangling. MINUTE and
     * SECOND hold bare unit words. The length 6 in PASSWORD_CHAR_LENGTH_ERROR and
     * TOKEN_CHAR_LENGTH_ERROR is plain text, so it stays 6 whatever rule the input checks enforce.
     */
    public String[] messages = new String[]{
            /*MODAL_ERROR_TITLE*/               "Radusies kļūda",
            /*MODAL_ERROR_MESSAGE*/             "Apstrādājot jūsu pieprasījumu, radās kļūda. Lūdzu, vēlāk mēģiniet vēlreiz.",
            /*LOGIN*/                           "Pieslēgties",
            /*RESET_PASSWORD*/                  "Paroles atiestatīšana",
            /*CREATE_ACCOUNT*/                  "Izveidot profilu",
            /*INVALID_EMAIL_ADDRESS*/           "Nederīga e-pasta adrese.",
            /*PASSWORD_CHAR_LENGTH_ERROR*/      "Parolei jābūt vismaz 6 rakstzīmes garai.",
            /*FORM_ERRORS*/                     "Veidlapā ir kļūdas, lūdzu, mēģiniet vēlreiz!",
            /*MINUTE*/                          "minūtes",
            /*SECOND*/                          "sekundes",
            /*REQUEST_LOCKED*/                  "Pieprasījums ir bloķēts",
            /*TOKEN_CHAR_LENGTH_ERROR*/         "Derīga koda garums ir 6 rakstzīmes.",
            /*EMAIL_VERIFICATION*/              "E -pasta verifikācija",
            /*VERIFICATION_SENT*/               "Uz jūsu e-pasta adresi ir nosūtīts verifikācijas kods",
            /*VERIFICATION_4*/                  "lūdzu, ievietojiet to zemāk.",
            /*PASSWORD_RESET_*/                 "Ievadiet sava konta e-pasta adresi, un mēs jums nosūtīsim e-pastu ar paroles atiestatīšanas saiti.",
            /*PASSWORDS_NOT_IDENTICAL*/         "Paroles nav identiskas.",
            /*MODAL_ERROR_MESSAGE_2*/           "E-pasts vai parole nav pareiza!",
            /*AVAILABLE_LATER*/                 "Drīz būs pieejams atkal",
            /*SERVER_ERROR*/                    "Radās saziņas kļūda ar serveriem. Aizveriet lietotni un vēlāk mēģiniet vēlreiz.",
            /*OK*/                              "LABI",
            /*M_1*/                             "E-pasts ir nosūtīts uz",
            /*M_2*/                             "ar saiti, lai atiestatītu paroli.",
            /*M_3*/                             "Ar šo e -pasta adresi saistītais konts ir izveidots pie cita pakalpojumu sniedzēja, tāpēc jūsu pieprasījumu nevarēja apstrādāt.",
            /*SUCCESS*/                         "Jūsu konts ir verificēts!",
            /*M_4*/                             "Verifikācijas kods ir nepareizs, lūdzu, ierakstiet to vēlreiz.",
            /*CREATE_ACCOUNT_*/                 "IZVEIDOT JAUNU KONTU",
            /*LOGIN_*/                          "PIESLĒGTIES",
            /*FORGOT_YOUR_PASSWORD*/            "AIZMIRSI PAROLI",
            /*REQUEST_FAIL*/                    "Pieprasījums neizdevās",
            /*REQUEST_OK*/                      "Pieprasījums ir veiksmīgs",
            /*EMAIL*/                           "Epasta adrese",
            /*PASSWORD*/                        "Parole",
            /*DONT_HAVE_AN_ACCOUNT*/            "Jums nav konta?",
            /*PASSWORD_RESET_*/                 "PASŪTĪT PAROLES ATIESTATĪŠANU",
            /*CREATE ACCOUNT*/                  "IZVEIDOT PROFILU",
            /*REPEAT_PASSWORD*/                 "Atkārtojiet paroli",
            /*CONFIRM_ACCOUNT*/                 "APSTIPRINĀT KONTU",
            /*SEND_PIN*/                        "Nosūtīt atkārtoti verifikācijas kodu",
            /*VERIFICATION_CODE*/               "Verifikācijas kods",
            /*TERMS*/                           "Turpinot jūs piekrītat Sample App noteikumiem un nosacījumiem.",
            /*MODAL_ERROR_MESSAGE_3*/           "Pārbaudiet interneta savienojumu un mēģiniet vēlreiz.",
            /*AVAILABLE_LOOT_BOX*/              "Ir pieejama laupījumu kaste!",
            /*LOGIN_LOOT_BOX*/                  "Piesakieties, lai atvērtu nākamo laupījumu kastīti!",
            /*LOGIN_MINE*/                      "Kalnrūpniecības sesija ir beigusies!",
            /*NEW_SESSION*/                     "Piesakieties, lai sāktu jaunu sesiju.",
            /*UPDATE_REQUIRED*/                 "Nepieciešama atjaunināšana!",
            /*APP_IS_OUTDATED*/                 "Jūsu lietotne ir novecojusi, lūdzu, atjauniniet to veikalā, lai turpinātu!",
            /*MAINTENANCE*/                     "Mēs esam apkopes stadijā. Lūdzu, atgriezieties nedaudz vēlāk.",
            /*AUTH_FAIL*/                       "Pārbaude nebija veiksmīga. Lūdzu, restartējiet lietotni un mēģiniet vēlreiz.",
            /*COPIED_TO_CLIPBOARD*/             "Kopēts starpliktuvē",
            /*NOTIFICATION*/                    "Ir pienācis laiks sākt kalnrūpniecību!",
            /*NOTIFICATION_2*/                  "Pievienojieties savai komandai jaunā ieguves sesijā un kopā nopelniet vairāk!"
    };

    /**
     * Keeps the same contract as the other bundles; the override adds no filtering, so all 53
     * entries are exposed.
     */
    @Override
    public String[] getMessages() {
        // The returned reference is the live field. A caller that sorts or edits it reorders or
        // changes the strings for every later reader of this instance, which would misalign
        // lookups by position.
        return messages;
    }

    @Override
    public String getLanguage() {
        // LanguageCode.LV.name() evaluates to "LV", so renaming that enum constant would change
        // this string even though nothing in this class changes.
        return LanguageCode.LV.name();
    }

}

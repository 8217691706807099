/*
 * Supplies the Swedish message texts and the SV code to whatever consumes a
 * LocaleStrings.StringBundle. Nothing is computed: getMessages returns the stored array and
 * getLanguage returns the fixed code. Each position in the array stands for the same message as
 * that position in the sibling bundles.
 */
package app.translations;

import app.language.LanguageCode;

public class SwedishStrings implements LocaleStrings.StringBundle{
    /**
     * Entries must stay at 53 and in the shared order. For example, index 2 ("Logga in") and index
     * 27 ("LOGGA IN") are distinct slots, so changing the casing of one leaves the other
     * untouched. Index 10 ("Begäran låst för") is an open-ended fragment that reads on into other
     * text.
     */
    public String strings[] = {
            "Ett fel uppstod",
            "Ett fel uppstod vid behandling av din begäran. Försök igen senare.",
            "Logga in",
            "Lösenordsåterställning",
            "Skapa konto",
            "Ogiltig e-postadress.",
            "Lösenordet måste vara minst 6 tecken långt.",
            "Det finns fel i formuläret, försök igen!",
            "minuter",
            "sekunder",
            "Begäran låst för",
            "En giltig kod har en längd på 6 tecken.",
            "Mejl verifikation",
            "En verifieringskod har skickats till din e-postadress",
            "snälla sätt in det nedan.",
            "Skriv ditt kontos e-postadress så skickar vi ett e-postmeddelande med en länk för återställning av lösenord.",
            "Lösenord är inte identiska.",
            "E-postadressen eller lösenordet är fel!",
            "Finns snart igen",
            "Det uppstod ett kommunikationsfel med servrarna. Stäng appen och försök igen senare.",
            "OK",
            "Ett e-postmeddelande har skickats till",
            "med en länk för att återställa lösenordet.",
            "Kontot som är kopplat till denna e -postadress har skapats med en annan leverantör och därför kunde din begäran inte behandlas.",
            "Ditt konto har blivit verifierat!",
            "Verifieringskoden är fel, skriv den igen.",
            "SKAPA NYTT KONTO",
            "LOGGA IN",
            "GLÖMT DITT LÖSENORD",
            "Begäran misslyckades",
            "Begäran lyckades",
            "E-postadress",
            "Lösenord",
            "Har du inget konto?",
            "Begär lösenordsåterställning",
            "SKAPA KONTO",
            "Repetera lösenord",
            "BEKRÄFTA KONTO",
            "SÄND VERIFIKATIONSKOD IGEN",
            "Verifierings kod",
            "Genom att fortsätta godkänner du villkoren för Nimbus Hub.",
            "Kontrollera din internetanslutning och försök igen.",
            "En loot box finns!",
            "Logga in för att öppna din nästa bytesruta!",
            "Gruvpasset avslutat!",
            "Logga in för att starta en ny session.",
            "Uppdatering krävs!",
            "Din app är föråldrad, uppdatera den i butiken för att fortsätta!",
            "Vi är under underhåll. Kom tillbaka lite senare.",
            "Verifieringen lyckades inte. Starta om appen och försök igen.",
            "Kopierat till Urklipp",
            "Det är dags att börja bryta!",
            "Gå med i ditt team i en ny gruvsession och tjäna mer tillsammans!"
    };
    @Override
    public String[] getMessages() {
        // Returns the field itself, so a caller that modifies the returned array modifies this
        // bundle.
        return strings;
    }

    @Override
    public String getLanguage() {
        // Produces "SV" from the enum constant's name.
        return LanguageCode.SV.name();
    }
}

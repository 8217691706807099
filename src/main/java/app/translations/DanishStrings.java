/*
 * Gives the Danish message set for the app as a LocaleStrings.StringBundle: an array of display
 * texts plus the DA language code. The class keeps no other state and performs no lookup of its
 * own. Whoever receives the array selects a message by index, and index n means the same message
 * in every bundle of the package. For example, index 20 holds the acknowledgement word, "OKAY"
 * here and "OK" in the Swedish bundle.
 */
package app.translations;

import app.language.LanguageCode;

public class DanishStrings implements LocaleStrings.StringBundle{
    /**
     * There are exactly 53 strings, so valid indexes run from 0 to 52. The figure 6 in entries 6
     * and 11 is part of the text itself and does not follow any value held in code. An entry that
     * ends mid-sentence, such as index 21 ("Der er sendt en e-mail til"), is meant to be read
     * together with other text, so keep it in its place.
     */
    public String strings[] = {
            "En fejl opstod",
            "Der opstod en fejl under behandlingen af \u200b\u200bdin anmodning. Prøv igen senere.",
            "Log på",
            "Nulstil kodeord",
            "Opret konto",
            "Ugyldig emailadresse.",
            "Adgangskoden skal være mindst 6 tegn lang.",
            "Der er fejl i formularen. Prøv igen!",
            "minutter",
            "sekunder",
            "Anmodning låst for",
            "En gyldig kode har en længde på 6 tegn.",
            "Bekræftelse af e-mail",
            "Der er sendt en verifikationskode til din e -mailadresse",
            "indsæt det nedenfor.",
            "Indtast din kontos e -mailadresse, og vi sender dig en e -mail med et link til nulstilling af adgangskode.",
            "Adgangskoder er ikke identiske.",
            "E-mailadressen eller adgangskoden er forkert!",
            "Findes snart igen",
            "Der var en kommunikationsfejl med serverne. Luk appen, og prøv igen senere.",
            "OKAY",
            "Der er sendt en e-mail til",
            "med et link til at nulstille adgangskoden.",
            "Den konto, der er knyttet til denne e -mail -adresse, er blevet oprettet hos en anden udbyder, og derfor kunne din anmodning ikke behandles.",
            "Din konto er bekræftet!",
            "Bekræftelseskoden er forkert. Indtast den igen.",
            "OPRET NY KONTO",
            "LOG PÅ",
            "GLEMT KODEORD",
            "Forespørgsel mislykkedes",
            "Anmodning lykkedes",
            "Email adresse",
            "Adgangskode",
            "Du har ikke en konto?",
            "ANMOD Nulstilling af adgangskode",
            "OPRET KONTO",
            "Gentag adgangskode",
            "BEKRÆFT KONTO",
            "VIDERSEND VERIFIKATIONSKODE",
            "Verifikationskode",
            "Ved at fortsætte accepterer du vilkårene og betingelserne for Nimbus Hub.",
            "Kontroller din internetforbindelse, og prøv igen.",
            "En loot box er tilgængelig!",
            "Log ind for at åbne din næste plyndreboks!",
            "Minesession afsluttet!",
            "Log ind for at starte en ny session.",
            "Opdatering nødvendig!",
            "Din app er forældet, opdater den i butikken for at fortsætte!",
            "Vi er under vedligeholdelse. Kom tilbage lidt senere.",
            "Bekræftelsen lykkedes ikke. Genstart appen, og prøv igen.",
            "Kopieret til udklipsholderen",
            "Det er tid til at starte minedrift!",
            "Deltag i dit team i en ny minesession, og tjen mere sammen!"
    };
    @Override
    public String[] getMessages() {
        // Returns the same array object on every call, not a new copy.
        return strings;
    }

    @Override
    public String getLanguage() {
        // Evaluates to "DA" through the enum's name().
        return LanguageCode.DA.name();
    }
}

/*
 * Supplies the Croatian texts of the app's user-facing messages as one fixed array and tags them
 * with the HR language code. getMessages hands out that array and getLanguage names the language,
 * so a caller holding a LocaleStrings.StringBundle gets both the text and the code it belongs to.
 * Messages carry no keys, so each one is known only by its position. The same position holds the
 * same message in the other bundles of this package.
 */
package app.translations;

import app.language.LanguageCode;

public class CroatianStrings implements LocaleStrings.StringBundle{
    /**
     * There are 53 entries, at indexes 0 to 52. The order is the contract: inserting or removing
     * an entry shifts every later index. For example, index 8 is the word for minutes ("minute"
     * here), just as it is "minutos" at index 8 in the Spanish bundle.
     */
    public String strings[] = {
            "Dogodila se pogreška",
            "Došlo je do pogreške prilikom obrade vašeg zahtjeva. Pokušajte ponovo kasnije.",
            "Prijaviti se",
            "Ponovno postavljanje lozinke",
            "Stvori račun",
            "Nevažeća adresa e-pošte.",
            "Lozinka mora imati najmanje 6 znakova.",
            "U obrascu postoje pogreške, pokušajte ponovo!",
            "minute",
            "sekunde",
            "Zahtjev zaključan za",
            "Važeći kôd ima duljinu od 6 znakova.",
            "Potvrda e-pošte",
            "Verifikacijski kod poslan je na vašu adresu e-pošte",
            "molimo umetnite ga ispod.",
            "Upišite adresu e-pošte svog računa i poslat ćemo vam e-poštu s vezom za poništavanje lozinke.",
            "Lozinke nisu identične.",
            "Adresa e-pošte ili lozinka su pogrešne!",
            "Dostupno uskoro ponovo",
            "Došlo je do greške u komunikaciji sa poslužiteljima. Zatvorite aplikaciju i pokušajte ponovo kasnije.",
            "U REDU",
            "E-pošta je poslana na",
            "s vezom za resetiranje lozinke.",
            "Račun povezan s ovom adresom e-pošte stvoren je kod drugog davatelja i stoga vaš zahtjev nije mogao biti obrađen.",
            "Vaš račun je potvrđen!",
            "Verifikacijski kôd je pogrešan, unesite ga ponovo.",
            "IZRADI NOVI RAČUN",
            "PRIJAVITI SE",
            "ZABORAVILI STE LOZINKU",
            "Zahtjev nije uspio",
            "Zahtjev je uspio",
            "Email adresa",
            "Lozinka",
            "Nemate račun?",
            "ZAHTJEVI PONOVNO PONAŠANJE LOZINKE",
            "IZRADI RAČUN",
            "Ponovi lozinku",
            "POTVRDI RAČUN",
            "POŠALJI KOD ZA PROVJERU",
            "Verifikacijski kod",
            "Nastavljanjem prihvaćate Uvjete i odredbe Nimbus mreže.",
            "Provjeri internetsku vezu i pokušaj ponovo.",
            "Dostupna je kutija za plijen!",
            "Prijavite se kako biste otvorili sljedeću kutiju za plijen!",
            "Rudarska sesija završena!",
            "Prijavi se da započneš novu sesiju.",
            "Potrebno ažuriranje!",
            "Vaša je aplikacija zastarjela. Za nastavak je ažurirajte u trgovini!",
            "U toku je održavanje. Vratite se malo kasnije.",
            "Provjera nije bila uspješna. Ponovo pokrenite aplikaciju i pokušajte ponovo.",
            "Kopirano u međuspremnik",
            "Vrijeme je za početak rudarstva!",
            "Pridružite se svom timu u novoj rudarskoj sesiji i zaradite više zajedno!"
    };
    @Override
    public String[] getMessages() {
        // Returns the field itself, not a copy, so a write into the returned array changes this
        // bundle's text as well.
        return strings;
    }

    @Override
    public String getLanguage() {
        // name() yields the enum constant's declared identifier, giving the string "HR".
        return LanguageCode.HR.name();
    }
}

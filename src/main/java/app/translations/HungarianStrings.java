/*
 * Supplies the Hungarian text for the app's user-facing messages as a LocaleStrings.StringBundle:
 * one fixed array of 53 strings plus the language tag "HU" taken from LanguageCode. Callers look
 * messages up by position, so the array order is what matters, and it matches the Indonesian
 * bundle entry for entry. Nothing changes after construction, so the two methods can be called in
 * any order.
 */
package app.translations;

import app.language.LanguageCode;

public class HungarianStrings implements LocaleStrings.StringBundle{
    /**
     * Index order carries the meaning: entry 0 is the generic error title, 8 and 9 are the minute
     * and second units, and 21 and 22 are the two halves of the password-reset sentence placed
     * around an e-mail address. Inserting or removing a line shifts every later index and breaks
     * lookups.
     */
    public String[] messages = {
            "Hiba történt",
            "Hiba történt a kérés feldolgozása során. Kérjük, próbálja újra később.",
            "Belépés",
            "Jelszó visszaállítása",
            "Fiók létrehozása",
            "Érvénytelen e-mail cím.",
            "A jelszónak legalább 6 karakter hosszúnak kell lennie.",
            "Hibák vannak az űrlapon, kérjük, próbálja újra!",
            "percek",
            "másodperc",
            "A kérés lezárva",
            "Az érvényes kód 6 karakter hosszú.",
            "Email megerősítés",
            "Az ellenőrző kódot elküldtük az e-mail címére",
            "kérjük, illessze be alább.",
            "Írja be fiókja e -mail címét, és küldünk Önnek egy e -mailt jelszó -visszaállító linkkel.",
            "A jelszavak nem azonosak.",
            "Az e-mail vagy a jelszó hibás!",
            "Hamarosan újra elérhető",
            "Kommunikációs hiba történt a szerverekkel. Zárja be az alkalmazást, és próbálja újra később.",
            "RENDBEN",
            "E -mailt küldtünk a címre",
            "egy linkkel a jelszó visszaállításához.",
            "Az ehhez az e -mail címhez társított fiókot egy másik szolgáltatóval hozták létre, ezért kérését nem tudtuk feldolgozni.",
            "Fiókját igazoltuk!",
            "Az ellenőrző kód hibás, írja be újra.",
            "ÚJ FIÓK LÉTREHOZÁSA",
            "BELÉPÉS",
            "ELfelejtett jelszó",
            "Kérés sikertelen",
            "A kérés sikerült",
            "Email cím",
            "Jelszó",
            "Nincs fiókja?",
            "PASSWORD RESET REQUEST",
            "FIÓK LÉTREHOZÁSA",
            "Jelszó újra",
            "Fiók megerősítése",
            "ELLENŐRZŐ KÓD KÜLDÉSE",
            "Ellenőrző kód",
            "A folytatással elfogadja az Example Corp Általános Szerződési Feltételeit.",
            "Ellenőrizze az internetkapcsolatot, és próbálkozzon újra.",
            "Van egy zsákmánydoboz!",
            "Bejelentkezés a következő zsákmánydoboz kinyitásához!",
            "A bányászati \u200b\u200bmunkamenet véget ért!",
            "Jelentkezzen be új munkamenet indításához.",
            "Frissítés szükséges!",
            "Alkalmazása elavult, a folytatáshoz kérjük, frissítse az áruházban!",
            "Karbantartás alatt állunk. Kérjük, jöjjön vissza egy kicsit később.",
            "Az ellenőrzés nem volt sikeres. Indítsa újra az alkalmazást, és próbálja újra.",
            "Másolás a vágólapra",
            "Ideje elkezdeni a bányászatot!",
            "Csatlakozzon csapatához egy új bányászati munkamenethez, és keressen többet együtt!"
    };

    @Override
    public String[] getMessages() {
        // Hands back the field itself rather than a copy, so a change made through the returned
        // array is seen by every later caller and by code that reads messages directly.
        return messages;
    }

    @Override
    public String getLanguage() {
        // Enum name() yields the constant's identifier, so this returns the string "HU".
        return LanguageCode.HU.name();
    }
}

/*
 * Provides the Finnish strings for the app's messages as an array indexed the same way as the
 * other StringBundle classes, together with the language tag that names them. Both come through
 * the interface methods, and the array field is the only state involved.
 */
package app.translations;

import app.language.LanguageCode;
import app.translations.LocaleStrings.StringBundle;

public class FinnishStrings implements StringBundle {
    /**
     * A message is found only by its position, so the 53 entries keep the English order. Index 10
     * "Pyyntö lukittu" matches "Request locked for", and indexes 8 and 9 sit in the slots of
     * "minutes" and "seconds". The blank line inside the array adds no entry.
     */
    public String[] messages = {"Tapahtui virhe",
            "Pyyntösi käsittelyssä tapahtui virhe. Yritä myöhemmin uudelleen.",
            "Kirjaudu sisään",
            "Salasanan nollaus",
            "Luo tili",
            "Epäkelpo sähköpostiosoite.",
            "Salasanan on oltava vähintään 6 merkkiä pitkä.",
            "Lomakkeessa on virheitä, yritä uudelleen!",
            "pöytäkirja",
            "sekuntia",
            "Pyyntö lukittu",
            "Voimassa olevassa koodissa on 6 merkkiä.",
            "Sähköpostivarmistus",
            "Vahvistuskoodi on lähetetty sähköpostiosoitteeseesi",
            "lisää se alle.",
            "Kirjoita tilisi sähköpostiosoite, niin lähetämme sinulle sähköpostin, jossa on salasanan vaihtolinkki.",
            "Salasanat eivät ole identtisiä.",
            "Sähköposti tai salasana on väärä!",
            "Saatavilla pian uudelleen",
            "Palvelimissa tapahtui tiedonsiirtovirhe. Sulje sovellus ja yritä myöhemmin uudelleen.",
            "OK",
            "Sähköposti on lähetetty osoitteeseen", "linkin salasanan vaihtamiseksi.",
            "Tähän sähköpostiosoitteeseen liitetty tili on luotu toiselle palveluntarjoajalle, joten pyyntöäsi ei voida käsitellä.",
            "Tilisi on vahvistettu!",
            "Vahvistuskoodi on väärä, kirjoita se uudelleen.",

            "LUO UUSI TILI",
            "KIRJAUDU SISÄÄN",
            "UNOHTUIKO SALASANA",
            "Pyyntö epäonnistui",
            "Pyyntö onnistui",
            "Sähköpostiosoite",
            "Salasana",
            "Sinulla ei ole tiliä?",
            "PYYDÄ SALASANAN NOLLAUS",
            "LUO TILI",
            "Toista salasana",
            "VAHVISTA TILI",
            "LÄHETÄ VAHVISTUSKOODI UUDELLEEN",
            "Vahvistuskoodi",
            "Jatkamalla hyväksyt Bluefin Worksin käyttöehdot.",
            "Tarkista internetyhteytesi ja yritä uudelleen.",
            "Ryöstölaatikko on saatavilla!",
            "Kirjaudu sisään avataksesi seuraavan ryöstölaatikkosi!",
            "Kaivosistunto päättyi!",
            "Kirjaudu sisään aloittaaksesi uuden istunnon.",
            "Päivitys vaaditaan!",
            "Sovelluksesi on vanhentunut. Päivitä se kaupassa jatkaaksesi!",
            "Olemme huollossa. Palaa takaisin hieman myöhemmin.",
            "Vahvistus ei onnistunut. Käynnistä sovellus uudelleen ja yritä uudelleen.",
            "Kopioitu leikepöydälle",
            "On aika aloittaa kaivostoiminta!",
            "Liity tiimiisi uuteen kaivosistuntoon ja ansaitse enemmän yhdessä!"};

    @Override
    public String[] getMessages() {
        // Gives out the array field itself, so edits made through the result persist in this
        // instance for every later call.
        return messages;
    }

    @Override
    public String getLanguage() {
        // Enum name() makes this "FI", the tag that tells this bundle apart from the others.
        return LanguageCode.FI.name();
    }
}

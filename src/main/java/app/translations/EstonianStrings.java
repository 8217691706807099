/*
 * Holds the Estonian text for the same messages as the other StringBundle classes, plus the
 * language tag reported for it. The 53-entry array follows the same order as the other bundles.
 * Callers reach both only through the two interface methods, which need no setup.
 */
package app.translations;

import app.language.LanguageCode;
import app.translations.LocaleStrings.StringBundle;

public class EstonianStrings implements StringBundle {
    /**
     * Some entries are halves of one sentence, such as index 21 "E-kiri on saadetud aadressile"
     * and index 22 "koos lingiga parooli lähtestamiseks.". They are written on one line here but
     * still take two separate slots, so both must stay in step with the English indexes 21 and 22.
     */
    public String[] messages =  {"Ilmnes viga",
            "Teie taotluse töötlemisel ilmnes viga. Proovige hiljem uuesti.",
            "Logi sisse",
            "Parooli lähtestamine",
            "Loo konto",
            "Vale emaili aadress.",
            "Parool peab olema vähemalt 6 tähemärki pikk.",
            "Vormil on vigu, proovige uuesti!",
            "minutit",
            "sekundit",
            "Taotlus on lukustatud",
            "Kehtiv kood on 6 tähemärki pikk.",
            "E-posti kinnitamine",
            "Teie e -posti aadressile saadeti kinnituskood",
            "palun sisestage see allpool.",
            "Sisestage oma konto e -posti aadress ja me saadame teile e -kirja parooli lähtestamise lingiga.",
            "Paroolid pole identsed.",
            "E -posti aadress või parool on vale!",
            "Varsti jälle saadaval",
            "Serveritega ilmnes suhtlusviga. Sulgege rakendus ja proovige hiljem uuesti.",
            "OKEI",
            "E-kiri on saadetud aadressile", "koos lingiga parooli lähtestamiseks.",
            "Selle e-posti aadressiga seotud konto on loodud teise teenusepakkuja juures ja seetõttu ei saanud teie taotlust töödelda.",
            "Teie konto on kinnitatud!",
            "Kinnituskood on vale, sisestage see uuesti.",

            "LOO UUS KONTO",
            "LOGI SISSE",
            "UNUSTASID PAROOLI",
            "Taotlus nurjus",
            "Taotlus õnnestus",
            "E-posti aadress",
            "Parool",
            "Kas teil pole kontot?",
            "TAOTLE parooli lähtestamist",
            "LOO KONTO",
            "Korda salasõna",
            "KINNITA KONTO",
            "SAADA KONTROLLIKOOD",
            "Kinnituskood",
            "Jätkates nõustute Bluefin Worksi nõuete ja tingimustega.",
            "Kontrollige Interneti-ühendust ja proovige uuesti.",
            "Rüüstamiskast on saadaval!",
            "Logige sisse, et avada oma järgmine rüüstamiskast!",
            "Kaevandamisseanss lõppes!",
            "Uue seansi alustamiseks logige sisse.",
            "Uuendus on kohustuslik!",
            "Teie rakendus on aegunud. Jätkamiseks värskendage seda poes!",
            "Oleme hoolduse all. Palun tulge natuke hiljem tagasi.",
            "Kontrollimine ei õnnestunud. Taaskäivitage rakendus ja proovige uuesti.",
            "Kopeeritud lõikelauale",
            "On aeg hakata kaevandama!",
            "Liituge oma meeskonnaga uuel kaevandamisseansil ja teenige koos rohkem!"};

    @Override
    public String[] getMessages() {
        // Returns the shared field, not a copy, and the field is also public and non-final, so any
        // change to it is seen by all callers of this instance.
        return messages;
    }

    @Override
    public String getLanguage() {
        // Reports "ET", the declared name of the enum constant.
        return LanguageCode.ET.name();
    }
}

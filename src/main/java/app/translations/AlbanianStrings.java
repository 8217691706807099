/*
 * Holds the Albanian texts of the app as a LocaleStrings.StringBundle. getMessages returns a fixed
 * array of 53 messages, and getLanguage tags them with SQ from LanguageCode. Each message is found
 * by its index, so the order of the array is what ties it to the other bundles.
 */
package app.translations;

import app.language.LanguageCode;

/**
 * No setup call is needed: the array is built when an instance is created, and both interface
 * methods only read a field or an enum constant.
 */
public class AlbanianStrings implements LocaleStrings.StringBundle{

    /**
     * Index i must hold the same message as index i of PolishStrings. For example, 0 is the
     * generic error title, 20 is the OK button and 52 is the last entry. Adding, removing or
     * moving one entry shifts every later message in this language.
     */
    public String[] strings = new String[]{
            "Ndodhi një gabim",
            "Ndodhi një gabim gjatë përpunimit të kërkesës suaj. Ju lutemi provoni përsëri më vonë.",
            "Hyrja",
            "Rivendosje fjalëkalimi",
            "Krijo llogari",
            "Adresa e emailit e pavlefshme.",
            "Fjalëkalimi duhet të ketë të paktën 6 karaktere në gjatësi.",
            "Ka gabime në formë, ju lutem provoni përsëri!",
            "minuta",
            "sekonda",
            "Kërkesa e mbyllur për",
            "Një kod i vlefshëm ka një gjatësi prej 6 karakteresh.",
            "Verifikimi i postës elektronike",
            "Një kod verifikimi është dërguar në adresën tuaj të postës elektronike",
            "ju lutemi futeni atë më poshtë.",
            "Shkruani adresën e emailit të llogarisë tuaj dhe ne do t'ju dërgojmë një email me një lidhje për rivendosjen e fjalëkalimit.",
            "Fjalëkalimet nuk janë identike.",
            "E-mail ose fjalëkalimi është i gabuar!",
            "Në dispozicion përsëri së shpejti",
            "Kishte një gabim komunikimi me serverat. Mbylle aplikacionin dhe provo përsëri më vonë.",
            "NE RREGULL",
            "Një email është dërguar në",
            "me një lidhje për të rivendosur fjalëkalimin.",
            "Llogaria e lidhur me këtë adresë emaili është krijuar me një ofrues tjetër dhe prandaj kërkesa juaj nuk mund të përpunohet.",
            "Llogaria juaj është verifikuar!",
            "Kodi i verifikimit është i gabuar, ju lutemi shkruani përsëri",
            "HAPNI NJË LLOGARI TË RE",
            "LOGIN",
            "KENI HARRUAR FJALËKALIMIN",
            "Kërkesa dështoi",
            "Kërkesa doli me sukses",
            "Adresa e emailit",
            "Fjalëkalimi",
            "Nuk ke llogari?",
            "KQRKONI RISHIKONI FJALN E FJALS",
            "KRIJO LLOGARI",
            "Përsërit fjalëkalimin",
            "KONFIRMO LLOGARIN",
            "RISHIKO KODIN E VERIFIKIMIT",
            "Kodi i Verifikimit",
            "Duke vazhduar, ju pranoni Kushtet dhe Kushtet e Orbis Labs.",
            "Kontrolloni lidhjen tuaj të internetit dhe provoni përsëri.",
            "Një kuti plaçkitje është në dispozicion!",
            "Identifikohu për të hapur kutinë tjetër të plaçkës!",
            "Seanca e minierave përfundoi!",
            "Identifikohu për të filluar një sesion të ri.",
            "Kërkohet përditësim!",
            "Aplikacioni juaj është i vjetëruar, ju lutemi azhurnoni atë në dyqan për të vazhduar!",
            "Ne jemi nën mirëmbajtje. Ju lutemi kthehuni pak më vonë.",
            "Verifikimi nuk ishte i suksesshëm. Ju lutemi rinisni aplikacionin dhe provoni përsëri.",
            "Kopjuar në kujtesë",
            "Timeshtë koha për të filluar minierat!",
            "Bashkohuni me ekipin tuaj në një sesion të ri minierash dhe fitoni më shumë së bashku!"
    };

    /**
     * Returns the field itself, not a copy, so a caller that writes into the array changes what
     * every later call sees.
     */
    @Override
    public String[] getMessages() {
        return strings;
    }

    /**
     * Gives the enum constant's name, the string SQ, rather than the name Albanian that
     * LanguageCodes.getLanguageNames lists.
     */
    @Override
    public String getLanguage() {
        return LanguageCode.SQ.name();
    }
}

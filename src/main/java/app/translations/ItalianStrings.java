/*
 * Supplies the Italian user-interface texts (errors, form prompts, button labels and notices) as
 * an array read by position, plus the language code they belong to. Each instance builds its own
 * 53-entry array when constructed, and getMessages hands that array out directly. getLanguage
 * takes its code from the LanguageCode enum rather than from a literal. The Javanese bundle has
 * the same shape, so the two line up index by index.
 */
package app.translations;

import app.language.LanguageCode;

/**
 * Italian bundle for LocaleStrings.StringBundle. Entries match the other bundles by position, not
 * by key, so each index must keep the same meaning in every bundle.
 */
public class ItalianStrings implements LocaleStrings.StringBundle {

    /**
     * Holds 53 entries, numbered 0 to 52, and index 53 or above throws
     * ArrayIndexOutOfBoundsException. Some entries are fragments rather than whole sentences (10,
     * 13 with 14, 21 with 22), so rewording one of a pair can break the matching text at the
     * neighbouring index. The field is public and not final, so code can reassign or edit it
     * without going through getMessages.
     */
    public String[] messages = new String[]{
            /*0*/ "Si è verificato un errore",
            /*1*/ "Si è verificato un errore durante l'elaborazione della tua richiesta. Riprova più tardi.",
            /*2*/ "Login",
            /*3*/ "Reimpostazione della password",
            /*4*/ "Crea un account",
            /*5*/ "Indirizzo email non valido.",
            /*6*/ "La password deve essere lunga almeno 6 caratteri.",
            /*7*/ "Ci sono errori nel modulo, riprova!",
            /*8*/ "minuti",
            /*9*/ "secondi",
            /*10*/ "Richiesta bloccata per",
            /*11*/ "Un codice valido ha una lunghezza di 6 caratteri.",
            /*12*/ "Verifica email",
            /*13*/ "Un codice di verifica è stato inviato al tuo indirizzo email",
            /*14*/ "inseriscilo qui sotto.",
            /*15*/ "Digita l'indirizzo email del tuo account e ti invieremo un'email con un link per reimpostare la password.",
            /*16*/ "Le password non sono identiche.",
            /*17*/ "L'e-mail o la password sono sbagliate!",
            /*18*/ "Di nuovo disponibile presto",
            /*19*/ "Si è verificato un errore di comunicazione con i server. Chiudi l'app e riprova più tardi.",
            /*20*/ "OK",
            /*21*/ "Un'e-mail è stata inviata a",
            /*22*/ "con un collegamento per reimpostare la password.",
            /*23*/ "L'account associato a questo indirizzo email è stato creato con un altro provider e pertanto non è stato possibile elaborare la tua richiesta.",
            /*24*/ "Il tuo account è stato verificato!",
            /*25*/ "Il codice di verifica è sbagliato, digitalo di nuovo.",
            /*26*/ "CREA UN NUOVO ACCOUNT",
            /*27*/ "ACCEDERE",
            /*28*/ "HA DIMENTICATO LA PASSWORD",
            /*29*/ "Richiesta fallita",
            /*30*/ "Richiesta riuscita",
            /*31*/ "Indirizzo email",
            /*32*/ "Parola d'ordine",
            /*33*/ "Non hai un account?",
            /*34*/ "RICHIEDI RESET PASSWORD",
            /*35*/ "CREA UN ACCOUNT",
            /*36*/ "Ripeti la password",
            /*37*/ "CONFERMA ACCOUNT",
            /*38*/ "INVIARE DI NUOVO CODICE DI VERIFICA",
            /*39*/ "Codice di verifica",
            /*40*/ "Continuando accetti i Termini e le Condizioni di Nimbus Hub.",
            /*41*/"Controlla la tua connessione Internet e riprova.",
            /*42*/"Un bottino è disponibile!",
            /*43*/"Accedi per aprire il tuo prossimo bottino!",
            /*44*/"Sessione mineraria terminata!",
            /*45*/"Accedi per iniziare una nuova sessione.",
            /*46*/"Aggiornamento richiesto!",
            /*47*/"La tua app è obsoleta, aggiornala sullo store per continuare!",
            /*48*/"Siamo in manutenzione. Torna un po' più tardi.",
            /*49*/"La verifica non è andata a buon fine. Riavvia l'app e riprova.",
            /*50*/"Copiato negli appunti",
            /*51*/"È ora di iniziare a minare!",
            /*52*/"Unisciti alla tua squadra in una nuova sessione di mining e guadagna di più insieme!"};

    /**
     * The array comes from the field initializer, which runs for each new ItalianStrings, so edits
     * made through one instance do not reach the array of another instance.
     */
    @Override
    public String[] getMessages() {
        // Returns the field itself, not a copy, so any change a caller makes shows up in every
        // later lookup on this instance.
        return messages;
    }

    /**
     * The code depends only on the enum constant and never on the messages, so a bundle reports
     * its language even if its array is incomplete.
     */
    @Override
    public String getLanguage() {
        // name() gives the enum constant's identifier, so this is "IT".
        return LanguageCode.IT.name();
    }
}

/*
 * Supplies the Javanese text for the app's messages as one fixed array, and reports the language
 * it belongs to through the LanguageCode enum. Entries have no keys and are found only by
 * position, so the index comment on each slot is the only link between a number and its text.
 */
package app.translations;

import app.language.LanguageCode;

public class JavaneseStrings implements LocaleStrings.StringBundle {

    /**
     * Each message is reached by its index, so inserting, removing or reordering an entry shifts
     * the meaning of every later slot; the array holds 53 entries, indices 0 to 52. The field is
     * public and not final, so other code can replace the array or overwrite entries.
     */
    public String[] messages = new String[]{
            /*0*/ "Ana kesalahan",
            /*1*/ "Ana kesalahan nalika ngolah panyuwunan sampeyan. Coba maneh mengko.",
            /*2*/ "Login",
            /*3*/ "Sandi Reset",
            /*4*/ "Gawe Akun",
            /*5*/ "Alamat email ora valid.",
            /*6*/ "Sandhi kudu paling sethithik 6 karakter.",
            /*7*/ "Ana kesalahan ing formulir, coba maneh!",
            /*8*/ "menit",
            /*9*/ "detik",
            /*10*/ "Panjaluk dikunci kanggo",
            /*11*/ "Kode sing valid dawane 6 karakter.",
            /*12*/ "Verifikasi Email",
            /*13*/ "Kode verifikasi wis dikirim menyang alamat email sampeyan",
            /*14*/ "mangga lebokna ing ngisor iki.",
            /*15*/ "Ketik alamat email akun sampeyan lan kita bakal ngirim email kanthi link reset password.",
            /*16*/ "Tembung sandhi ora padha.",
            /*17*/ "Email utawa sandhi sampeyan salah!",
            /*18*/ "Cepet kasedhiya maneh",
            /*19*/ "Ana kesalahan komunikasi karo server. Tutup app lan coba maneh mengko.",
            /*20*/ "OK",
            /*21*/ "Email wis dikirim menyang",
            /*22*/ "kanthi link kanggo ngreset sandhi.",
            /*23*/ "Akun sing ana gandhengane karo alamat email iki wis digawe karo panyedhiya liyane lan mulane panjaluk sampeyan ora bisa diproses.",
            /*24*/ "Akun sampeyan wis diverifikasi!",
            /*25*/ "Kode verifikasi salah, coba ketik maneh.",
            /*26*/ "Gawe AKUN BARU",
            /*27*/ "LOGIN",
            /*28*/ "LALU PASSWORD",
            /*29*/ "Panjaluk gagal",
            /*30*/ "Panjaluk sukses",
            /*31*/ "Alamat email",
            /*32*/ "Sandi",
            /*33*/ "Sampeyan ora duwe akun?",
            /*34*/ "REQUEST PASSWORD RESET",
            /*35*/ "Gawe AKUN",
            /*36*/ "Baleni sandhi",
            /*37*/ "CONFIRM ACCOUNT",
            /*38*/ "RESEND VERIFICATION CODE",
            /*39*/ "Kode Verifikasi",
            /*40*/ "Kanthi terus, sampeyan setuju karo Syarat lan Ketentuan Nimbus Hub.",
            /*41*/"Priksa sambungan internet sampeyan lan coba maneh.",
            /*42*/"Kothak jarahan kasedhiya!",
            /*43*/"Mlebu kanggo mbukak kothak jarahan sabanjure!",
            /*44*/"Sesi pertambangan rampung!",
            /*45*/"Mlebu kanggo miwiti sesi anyar.",
            /*46*/"Nganyari dibutuhake!",
            /*47*/"Aplikasi sampeyan wis ketinggalan jaman, mangga nganyari ing toko kanggo dilanjutake!",
            /*48*/"Kita lagi jaga-jaga. Monggo mengko mengko dakbalekake maneh.",
            /*49*/"Verifikasi ora sukses. Wiwiti maneh app lan coba maneh.",
            /*50*/"Disalin menyang clipboard",
            /*51*/"Wayahe miwiti pertambangan!",
            /*52*/"Gabung karo tim sampeyan ing sesi penambangan anyar lan entuk luwih bebarengan!"};

    @Override
    public String[] getMessages() {
        // Returns the field itself rather than a copy, so an entry changed through the returned
        // array is seen by every later caller of this bundle.
        return messages;
    }

    @Override
    public String getLanguage() {
        // name() yields the constant's declared identifier, here "JV", exactly as written in the
        // enum.
        return LanguageCode.JV.name();
    }
}

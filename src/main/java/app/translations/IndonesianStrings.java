/*
 * Supplies the Indonesian text for the app's user-facing messages as a LocaleStrings.StringBundle,
 * pairing a fixed 53-entry array with the language tag "ID" from LanguageCode. Messages are read
 * by position, so each entry sits at the same index as its counterpart in the Hungarian bundle.
 * getMessages and getLanguage only read state that is set once at construction.
 */
package app.translations;

import app.language.LanguageCode;

public class IndonesianStrings implements LocaleStrings.StringBundle{

    /**
     * Several entries, such as 10, 21 and 22, are sentence fragments that are completed by text
     * supplied elsewhere, so each index must stay stable. The trailing comma after the last string
     * is legal in a Java array initializer and adds no empty element.
     */
    public String[] messages = {
            "Terjadi kesalahan",
            "Terjadi kesalahan saat memproses permintaan Anda. Coba lagi nanti.",
            "Gabung",
            "Setel Ulang Kata Sandi",
            "Buat Akun",
            "Alamat email salah.",
            "Password harus minimal 6 karakter.",
            "Ada kesalahan dalam formulir, silakan coba lagi!",
            "menit",
            "detik",
            "Permintaan dikunci untuk",
            "Kode yang valid memiliki panjang 6 karakter.",
            "Verifikasi email",
            "Kode verifikasi telah dikirim ke alamat email Anda",
            "Silakan masukkan di bawah ini.",
            "Ketikkan alamat email akun Anda dan kami akan mengirimkan email dengan tautan reset kata sandi.",
            "Kata sandi tidak identik.",
            "Email atau kata sandi salah!",
            "Tersedia lagi segera",
            "Ada kesalahan komunikasi dengan server. Tutup aplikasi dan coba lagi nanti.",
            "OKE",
            "Email telah terkirim ke",
            "dengan tautan untuk mereset kata sandi.",
            "Akun yang terkait dengan alamat email ini telah dibuat dengan penyedia lain dan oleh karena itu permintaan Anda tidak dapat diproses.",
            "Akun Anda telah diverifikasi!",
            "Kode verifikasi salah, silakan ketik lagi.",
            "BUAT AKUN BARU",
            "GABUNG",
            "TIDAK INGAT KATA SANDI",
            "Permintaan gagal",
            "Permintaan berhasil",
            "Alamat email",
            "Kata sandi",
            "Kamu tidak punya akun?",
            "MINTA ULANG PASSWORD",
            "BUAT AKUN",
            "Masukkan kata kunci kembali",
            "KONFIRMASI AKUN",
            "KIRIM ULANG KODE VERIFIKASI",
            "Kode verifikasi",
            "Dengan melanjutkan, Anda menyetujui Syarat dan Ketentuan Example Corp.",
            "Periksa koneksi internet Anda dan coba lagi.",
            "Sebuah kotak jarahan tersedia!",
            "Masuk untuk membuka kotak jarahan Anda berikutnya!",
            "Sesi penambangan berakhir!",
            "Masuk untuk memulai sesi baru.",
            "Perlu pembaruan!",
            "Aplikasi Anda sudah usang, perbarui di toko untuk melanjutkan!",
            "Kami sedang dalam pemeliharaan. Silakan kembali lagi nanti.",
            "Verifikasi tidak berhasil. Silakan mulai ulang aplikasi dan coba lagi.",
            "Disalin ke papan klip",
            "Saatnya untuk mulai menambang!",
            "Bergabunglah dengan tim Anda dalam sesi penambangan baru dan dapatkan lebih banyak bersama!",
    };

    @Override
    public String[] getMessages() {
        // Returns the same array object, so any edit made through the result persists for every
        // later caller.
        return messages;
    }

    @Override
    public String getLanguage() {
        // Enum name() gives "ID", which callers see as this bundle's language.
        return LanguageCode.ID.name();
    }
}

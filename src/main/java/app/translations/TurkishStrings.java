/*
 * Holds the Turkish versions of the interface messages as one StringBundle, in the same index
 * order as the Dutch bundle. The constructor builds a 53-entry array, getMessages returns it and
 * getLanguage reports the TR code, so a caller can pick a bundle by language and then a message by
 * position. For example, entry 17 is the wrong email or password notice in both files.
 */
package app.translations;

import app.language.LanguageCode;
import app.translations.LocaleStrings.StringBundle;

/**
 * Keeps all its text in one array field, and nothing else varies between instances, so two
 * TurkishStrings objects hold equal but separate arrays.
 */
public class TurkishStrings implements StringBundle {

    /**
     * Public and mutable: whatever is stored here is exactly what getMessages returns, including
     * any replacement assigned from outside the class.
     */
    public String[] messages;

    /**
     * Fills the table at once, so a newly constructed instance never exposes a null field unless
     * outside code later assigns one.
     */
    public TurkishStrings() {
        // Position matters more than the trailing comments. The two blank lines after index 0 add
        // no entries, so the request-processing error is still index 1. The last two entries, the
        // mining start and team invitation messages, take indexes 51 and 52 even though they carry
        // no index comment. Entries 8 and 9 hold the bare unit words dakika and saniye, and 20 is
        // the uppercase TAMAM button text.
        messages = new String[]
        {
                "Bir hata oluştu",                                      //error                                     0


                "İsteğiniz işlenirken bir hata oluştu. Lütfen daha sonra tekrar deneyin.",
                "Giriş yapmak",                                             //login                             2
                "Parola sıfırlama",                                     //password reset                            3
                "Hesap oluştur",                                            //create account                        4
                "Geçersiz e-posta adresi.",                           //invalid email address                      5
                "Parola en az 6 karakter uzunluğunda olmalıdır.",
                "Formda hatalar var, lütfen tekrar deneyin!",      //form has errors                               7
                "dakika",                                             //minutes                                      8
                "saniye",                                             //seconds                                       9
                "Talep için kilitlendi",                              //locked for                                  10
                "Geçerli bir kodun uzunluğu 6 karakterdir.",
                "Eposta Doğrulama",                                     //email verification                        12
                "E-posta adresinize bir doğrulama kodu gönderildi",    //verification code sent                    13
                "lütfen aşağıya ekleyin.",
                "Hesap e-posta adresinizi yazın, size şifre sıfırlama bağlantısı içeren bir e-posta gönderelim.",
                "Parolalar aynı değil.",                                  //passwords differ                      16
                "E-posta veya şifre yanlış!",                         //wrong email or password                    17
                "Yakında tekrar hizmetinizde",                //back soon                                          18
                "Sunucularla iletişim hatası oluştu. Uygulamayı kapatın ve daha sonra tekrar deneyin.",
                "TAMAM",                                                     //OK                                20
                "Bir e-posta gönderildi",                              //email sent                                   21
                "şifreyi sıfırlamak için bir bağlantı ile.",
                "Bu e-posta adresiyle ilişkili hesap başka bir sağlayıcıda oluşturuldu ve bu nedenle isteğiniz işlenemedi.",
                "Hesabınız doğrulandı!",                             //account verified                              24
                "Doğrulama kodu yanlış, lütfen tekrar yazın.",
                "YENİ HESAP OLUŞTUR",              //create new account                                       26
                "GİRİŞ YAPMAK",                   //login                                                         27
                "PAROLANIZI MI UNUTTUNUZ",                //forgot password                                   28
                "Talep başarısız oldu",                              //request failed                                29
                "İstek başarılı oldu",                                //request was successful                      30
                "E-posta adresi",
                "Parola",
                "Hesabınız yok mu?",
                "ŞİFRE SIFIRLAMA İSTEĞİ",
                "HESAP OLUŞTUR",                                    //create account                                35
                "Şifreyi tekrar girin",            //repeat password                                               36
                "HESABI ONAYLAYIN",                 //verify account                                                37
                "DOĞRULAMA KODUNU YENİDEN GÖNDER",    //resend verification code                                   38
                "Doğrulama kodu",                             //verification code
                "Devam ederek Examplesoft'ün Hüküm ve Koşullarını kabul etmiş olursunuz.",
                "İnternet bağlantınızı kontrol edin ve tekrar deneyin.",              //check internet and try again      41
                "Bir ganimet kutusu mevcut!",                //loot box available                  42
                "Bir sonraki ganimet kutunuzu açmak için giriş yapın!",                //log in to open the next loot box     43
                "Madencilik oturumu sona erdi!",      //mining session ended                                   44
                "Yeni bir oturum başlatmak için oturum açın.",               //log in to start a new session            45
                "Güncelleştirme gerekli!",        //update required                                                  46
                "Uygulamanız güncel değil, lütfen devam etmek için mağazada güncelleyin!",                //please update the app in the store                  47
                "Bakım altındayız. Lütfen biraz sonra tekrar gelin.",            //under maintenance                          48
                "Doğrulama başarılı olmadı. Lütfen uygulamayı yeniden başlatın ve tekrar deneyin.",                //verification failed                   49
                "Panoya kopyalandı",                                      //copied to clipboard                     50
                "Madenciliğe başlama zamanı!",
                "Yeni bir madencilik oturumunda ekibinize katılın ve birlikte daha fazla kazanın!"
        }
        // Ends the assignment statement whose right side is the array initializer opened above;
        // the semicolon belongs to that statement, not to the closing brace.
        ;
    }

    /**
     * Hands out the live array rather than a copy, so edits made by one caller reach every other
     * holder of this instance's messages.
     */
    @Override
    public String[] getMessages() { return messages; }

    /**
     * name() gives the identifier of the constant, here "TR", which is the string callers receive
     * as the language of this bundle.
     */
    @Override
    public String getLanguage() {
        return LanguageCode.TR.name();
    }

}

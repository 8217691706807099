package app.translations;

import app.language.LanguageCode;
import app.translations.LocaleStrings.StringBundle;

/**
 * Ukrainian bundle with the same 53-slot positional table. Its trailing comments carry no index
 * numbers, so a slot's position has to be counted from the top. The blank line after entry 0 does
 * not count.
 */
public class UkrainianStrings implements StringBundle {

    /**
     * Public and assignable, so it can be replaced from outside. getMessages returns whatever this
     * field holds at the time of the call.
     */
    public String[] messages;

    public UkrainianStrings() {
        // Keep the count at 53 and the order matching the other bundles. A missing entry shifts
        // every later meaning by one. An array shorter than the others makes any index past its
        // end throw ArrayIndexOutOfBoundsException. Entries 13 and 14, and 21 and 22, are sentence
        // halves, and 6 and 11 carry the literal 6.
        messages = new String[]
        {
                "Сталась помилка",       //error                                                       0

                "Під час обробки вашого запиту сталася помилка. Повторіть спробу пізніше.",
                "Вхід",                         //login
                "Скидання пароля",                      //password reset
                "Створити рахунок",                             //create account
                "Невірна адреса електронної пошти.",                       //invalid email address
                "Довжина пароля повинна бути не менше 6 символів.",  //password length
                "У формі є помилки. Повторіть спробу!",    //form has errors
                "хвилини",                                      //minutes
                "секунди",                                      //seconds
                "Запит заблоковано",                        //locked for
                "Дійсний код має довжину 6 символів.",
                "Перевірка електронної пошти",                       //email verification
                "На вашу електронну адресу надіслано код підтвердження",  //verification code sent
                "будь ласка, вставте його нижче.",
                "Введіть електронну адресу свого облікового запису, і ми надішлемо вам електронний лист із посиланням для зміни пароля.",
                "Паролі не ідентичні.",
                "Електронна адреса чи пароль неправильні!",             //wrong email or password
                "Незабаром знову доступний",          //back soon
                "Помилка зв'язку із серверами. Закрийте програму та повторіть спробу пізніше.",
                "ДОБРЕ",                                          //ok
                "Електронний лист надіслано",      //email sent
                "з посиланням для скидання пароля.", //password reset link
                "Обліковий запис, пов’язаний з цією адресою електронної пошти, був створений у іншого постачальника, і тому ваш запит не вдалося обробити.",
                "Ваш рахунок підтверджено!",                     //account verified
                "Код підтвердження неправильний, введіть його ще раз.",
                "СТВОРИТИ НОВИЙ ОБЛІКОВИЙ ЗАПИС",                      //create new account
                "ВХІД",                                          //login
                "ЗАБУЛИ ПАРОЛЬ",                    //forgot password
                "Помилка запиту",               //request failed
                "Запит успішно виконано",             //request was successful
                "Адреса електронної пошти",                                           //email address
                "Пароль",                                     //password
                "У вас немає облікового запису?",
                "ЗАПИТАТИ СКИДАННЯ ПАРОЛЯ",
                "СТВОРИТИ ОБЛІКОВИЙ ЗАПИС",              //create account
                "Повторити пароль",          //repeat password
                "ПІДТВЕРДИТИ РАХУНОК",            //verify account
                "ВІДПРАВИТИ КОД ВЕРИФІКАЦІЇ",           //resend verification code
                "Код підтвердження",
                "Продовжуючи, ви погоджуєтеся із Загальними положеннями та умовами Examplesoft.",
                "Перевірте підключення до Інтернету та повторіть спробу.",  //check internet and try again
                "Доступна грабунка!",             //loot box available
                "Увійдіть, щоб відкрити наступний лот!",   //log in to open the next loot box
                "Майнінг -сеанс закінчився!",      //mining session ended
                "Увійдіть, щоб розпочати новий сеанс.",         //log in to start a new session
                "Необхідно оновлення!", //update required
                "Ваш додаток застарілий, будь ласка, оновіть його в магазині, щоб продовжити!",  //please update the app in the store
                "Ми перебуваємо на технічному обслуговуванні. Будь ласка, поверніться трохи пізніше.",
                "Перевірка не була успішною. Перезапустіть програму та повторіть спробу.",
                "Скопійовано в буфер обміну",    //copied to clipboard
                "Пора починати майнінг!",
                "Приєднуйтесь до вашої команди на новій сесії майнінгу та заробляйте більше разом!"
        };
    }

    /**
     * Hands out the field itself, so edits to the returned array persist in this instance.
     */
    @Override
    public String[] getMessages() { return messages; }

    @Override
    public String getLanguage() {
        // Yields "UK", exactly the declared constant's identifier.
        return LanguageCode.UK.name();
    }

}

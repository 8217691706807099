/*
 * Supplies the Polish texts of the app through LocaleStrings.StringBundle. getMessages returns 53
 * messages that match AlbanianStrings entry for entry, and getLanguage identifies them with
 * LanguageCode.PL.
 */
package app.translations;

import app.language.LanguageCode;

public class PolishStrings implements LocaleStrings.StringBundle {

    /**
     * Entries are matched by position, not by any key. For example, index 6 states a password
     * minimum of 6 characters and index 11 says a valid code has 6 characters, just as the same
     * slots do in AlbanianStrings. These texts only describe the limits; nothing here checks a
     * length.
     */
    public String[] strings = new String[]{
            "Wystąpił błąd",
            "Wystąpił błąd podczas przetwarzania Twojego żądania. Spróbuj ponownie później.",
            "Zaloguj sie",
            "Zresetowanie hasła",
            "Utwórz konto",
            "Niepoprawny adres email.",
            "Hasło musi mieć co najmniej 6 znaków.",
            "W formularzu są błędy, spróbuj ponownie!",
            "minuty",
            "sekundy",
            "Wniosek zablokowany dla",
            "Prawidłowy kod ma długość 6 znaków.",
            "Weryfikacja adresu e-mail",
            "Kod weryfikacyjny został wysłany na Twój adres e-mail",
            "proszę wstawić go poniżej.",
            "Wpisz adres e-mail swojego konta, a wyślemy Ci e-mail z linkiem do resetowania hasła.",
            "Hasła nie są identyczne.",
            "E-mail lub hasło są błędne!",
            "Dostępne ponownie wkrótce",
            "Wystąpił błąd komunikacji z serwerami. Zamknij aplikację i spróbuj ponownie później.",
            "OK",
            "E-mail został wysłany do",
            "z linkiem do resetowania hasła.",
            "Konto powiązane z tym adresem e-mail zostało utworzone u innego dostawcy i dlatego Twoja prośba nie może zostać przetworzona.",
            "Twoje konto zostało zweryfikowane!",
            "Kod weryfikacyjny jest błędny, wpisz go ponownie.",
            "STWÓRZ NOWE KONTO",
            "ZALOGUJ SIE",
            "ZAPOMNIAŁEŚ HASŁA",
            "Żądanie nie powiodło się",
            "Żądanie powiodło się",
            "Adres e-mail",
            "Hasło",
            "Nie masz konta?",
            "POPROŚ O RESETOWANIE HASŁA",
            "UTWÓRZ KONTO",
            "Powtórz hasło",
            "POTWIERDŹ KONTO",
            "WYSŁAĆ PONOWNIE KOD WERYFIKACYJNY",
            "Kod weryfikacyjny",
            "Kontynuując, wyrażasz zgodę na Regulamin Orbis Labs.",
            "Sprawdź swoje połączenie internetowe i spróbuj ponownie.",
            "Skrzynia z łupami jest dostępna!",
            "Zaloguj się, aby otworzyć kolejną skrzynkę z łupami!",
            "Sesja wydobywcza zakończona!",
            "Zaloguj się, aby rozpocząć nową sesję.",
            "Wymagana aktualizacja!",
            "Twoja aplikacja jest nieaktualna, zaktualizuj ją w sklepie, aby kontynuować!",
            "Jesteśmy w trakcie konserwacji. Wróć trochę później.",
            "Weryfikacja nie powiodła się. Uruchom ponownie aplikację i spróbuj ponownie.",
            "Skopiowane do schowka",
            "Czas zacząć wydobywać!",
            "Dołącz do swojego zespołu w nowej sesji wydobywczej i razem zarabiaj więcej!"
    };

    /**
     * Exposes the live array: the field is public and not final, and no copy is made, so an edit
     * by any holder of this object reaches all callers.
     */
    @Override
    public String[] getMessages() {
        return strings;
    }

    @Override
    public String getLanguage() {
        // name() turns the constant into the text PL, spelled exactly as the enum constant is
        // declared.
        return LanguageCode.PL.name();
    }
}

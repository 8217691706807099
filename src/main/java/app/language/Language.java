/*
 * The 37 languages the app knows; LanguageCodes pairs each one with a two-letter LanguageCode and
 * lists their names.
 */
package app.language;

public enum Language {
    Albanian, Arabic, Bosnian, Bulgarian, Croatian,
    Chinese, Czech, Danish, Dutch, English, Estonian,
    Finnish, French, German, Greek, Hindi, Hungarian,
    Javanese, Indonesian, Italian, Japanese, Korean, Latvian,
    Lithuanian, Norwegian, Persian, Polish, Portuguese, Romanian,
    Russian, Serbian, Slovak, Spanish, Swedish, Turkish,
    Ukrainian, Vietnamese
}

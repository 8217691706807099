/*
 * Two-letter codes, 37 of them, declared in the same order as Language.
 */
package app.language;

public enum LanguageCode {
    SQ, AR, BS, BG, HR,
    ZH, CS, DA, NL, EN, ET,
    FI, FR, DE, EL, HI, HU,
    JV, ID, IT, JA, KO, LV,
    LT, NO, FA, PL, PT, RO,
    RU, SR, SK, ES, SV, TR,
    UK, VI
}

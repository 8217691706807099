/*
 * Fixes the order of localization keys, and each key's position is the index Localizer.getString
 * reads from a bundle's message array.
 */
package app.locale;

import java.util.ArrayList;

public class LocalizationKeys {
    
    /**
     * 53 keys, indices 0 to 52; for example "OkText" is 20, so it reads getMessages()[20] in every
     * bundle. Inserting or moving a key shifts every later index and mismatches all translations.
     * A key missing from the list gives index -1, which Localizer turns into "". Keys are matched
     * case-sensitively, so "requestPasswordResetButtonText" must be used exactly as written.
     */
    public static ArrayList<String> keys = new ArrayList<String>(){{
        add("GenericErrorTitle"); // 0
        add("GenericErrorText"); // 1
        add("LoginTitle"); // 2
        add("PasswordResetTitle"); // 3
        add("CreateAccountTitle"); // 4
        add("InvalidEmailText"); // 5
        add("PasswordLengthErrorText"); // 6
        add("ToastForEmailFormErrors"); // 7
        add("MinutesText"); // 8
        add("SecondsText"); // 9
        add("RequestLockedText"); // 10
        add("InvalidCodeError"); // 11
        add("EmailVerificationTitle"); // 12
        add("VerificationCodeSent1"); // 13
        add("VerificationCodeSent2"); // 14
        add("EmailPasswordResetLinkDescription"); // 15
        add("PasswordsNotIdenticalError"); // 16
        add("EmailOrPasswordWrongError"); // 17
        add("AvailableSoonText"); // 18
        add("ServerErrorText"); // 19
        add("OkText"); // 20
        add("PasswordResetLinkSent1"); // 21
        add("PasswordResetLinkSent2"); // 22
        add("AccountWithOtherProviderText"); // 23
        add("AccountVerifiedText"); // 24
        add("AccountVerificationErrorText"); // 25
        add("CreateAccountButtonText"); // 26
        add("LoginButtonText"); // 27
        add("ForgotPasswordButtonText"); // 28
        add("FailedTitle"); // 29
        add("SucceededTitle"); // 30
        add("EmailAddressPlaceholder"); // 31
        add("PasswordPlaceholder"); // 32
        add("AccountQuestionText"); // 33
        add("requestPasswordResetButtonText"); // 34
        add("CreateAccountActionButtonText"); // 35
        add("RepeatPasswordPlaceholder"); // 36
        add("ConfirmAccountButtonText"); // 37
        add("ResendVerificationCodeButtonText"); // 38
        add("VerificationCodePlaceholder"); // 39
        add("TermsAgreementText"); // 40
        add("InternetConnectionErrorText"); // 41
        add("LootboxNotificationTitle"); // 42
        add("LootboxNotificationText"); // 43
        add("MiningSessionNotificationTitle"); // 44
        add("MiningSessionNotificationText"); // 45
        add("UpdateRequiredTitle"); // 46
        add("UpdateRequiredText_Update"); // 47
        add("UpdateRequiredText_Maintenance"); // 48
        add("RecaptchaValidationErrorText"); // 49
        add("TextCopiedToClipboard"); // 50
        add("PingNotificationTitle"); // 51
        // New keys go after this last entry, at index 53, with a matching message at the same
        // index in every bundle.
        add("PingNotificationBody"); // 52
    }};
}

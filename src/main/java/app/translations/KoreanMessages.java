/*
 * Supplies the Korean texts for the app's message set as one array of strings that has no keys,
 * only positions. getMessages hands the array out and getLanguage tags it with the KO code. The
 * two methods share only that array and the enum constant, and they have no required call order.
 */
package app.translations;

import app.language.LanguageCode;

/**
 * Each new instance runs the field initializer again, so two instances hold equal but separate
 * arrays, and a change made through one is not seen by the other.
 */
public class KoreanMessages implements LocaleStrings.StringBundle {

    /**
     * Meaning is tied only to position, because the block labels are invisible to the compiler.
     * PASSWORD_RESET_ also tags two different slots, index 15 and index 34, so the labels cannot
     * tell entries apart. The array has 53 entries, index 0 to 52, in the same label order as the
     * Latvian, Lithuanian and Norwegian bundles. Inserting or removing a line here shifts every
     * later string onto the wrong label.
     */
    public String[] messages = new String[]{
            /*MODAL_ERROR_TITLE*/               "오류가 발생하였습니다",
            /*MODAL_ERROR_MESSAGE*/             "요청을 처리하는 동안 오류가 발생했습니다. 나중에 다시 시도하십시오.",
            /*LOGIN*/                           "로그인",
            /*RESET_PASSWORD*/                  "비밀번호 초기화",
            /*CREATE_ACCOUNT*/                  "계정 만들기",
            /*INVALID_EMAIL_ADDRESS*/           "잘못된 이메일 주소.",
            /*PASSWORD_CHAR_LENGTH_ERROR*/      "비밀번호는 6자 이상이어야 합니다.",
            /*FORM_ERRORS*/                     "양식에 오류가 있습니다. 다시 시도하십시오!",
            /*MINUTE*/                          "분",
            /*SECOND*/                          "초",
            /*REQUEST_LOCKED*/                  "요청 잠김",
            /*TOKEN_CHAR_LENGTH_ERROR*/         "유효한 코드의 길이는 6자입니다.",
            /*EMAIL_VERIFICATION*/              "이메일 인증",
            /*VERIFICATION_SENT*/               "귀하의 이메일 주소로 인증 코드가 전송되었습니다",
            /*VERIFICATION_4*/                  "아래에 넣어주세요.",
            /*PASSWORD_RESET_*/                 "계정 이메일 주소를 입력하면 비밀번호 재설정 링크가 포함된 이메일을 보내드립니다.",
            /*PASSWORDS_NOT_IDENTICAL*/         "비밀번호가 동일하지 않습니다.",
            /*MODAL_ERROR_MESSAGE_2*/           "이메일 또는 비밀번호가 잘못되었습니다!",
            /*AVAILABLE_LATER*/                 "곧 다시 사용 가능",
            /*SERVER_ERROR*/                    "서버와 통신 오류가 발생했습니다. 앱을 닫고 나중에 다시 시도하세요.",
            /*OK*/                              "좋아요",
            /*M_1*/                             "이메일이 발송되었습니다",
            /*M_2*/                             "비밀번호 재설정 링크 포함",
            /*M_3*/                             "이 이메일 주소와 연결된 계정은 다른 제공업체에서 생성되었으므로 귀하의 요청을 처리할 수 없습니다.",
            /*SUCCESS*/                         "계정이 확인되었습니다!",
            /*M_4*/                             "인증번호가 틀립니다. 다시 입력해주세요.",
            /*CREATE_ACCOUNT_*/                 "새 계정을 만들",
            /*LOGIN_*/                          "로그인",
            /*FORGOT_YOUR_PASSWORD*/            "비밀번호를 잊으 셨나요",
            /*REQUEST_FAIL*/                    "요청 실패",
            /*REQUEST_OK*/                      "요청 성공",
            /*EMAIL*/                           "이메일 주소",
            /*PASSWORD*/                        "비밀번호",
            /*DONT_HAVE_AN_ACCOUNT*/            "계정이 없으신가요?",
            /*PASSWORD_RESET_*/                 "비밀번호 재설정 요청",
            /*CREATE ACCOUNT*/                  "계정 만들기",
            /*REPEAT_PASSWORD*/                 "비밀번호 반복",
            /*CONFIRM_ACCOUNT*/                 "계정 확인",
            /*SEND_PIN*/                        "확인 코드 재전송",
            /*VERIFICATION_CODE*/               "확인 코드",
            /*TERMS*/                           "계속하면 Sample App의 이용 약관에 동의하는 것입니다.",
            /*MODAL_ERROR_MESSAGE_3*/           "인터넷 연결을 확인하고 다시 시도하십시오.",
            /*AVAILABLE_LOOT_BOX*/              "전리품 상자를 사용할 수 있습니다!",
            /*LOGIN_LOOT_BOX*/                  "다음 전리품 상자를 열려면 로그인하세요!",
            /*LOGIN_MINE*/                      "채굴 세션이 종료되었습니다!",
            /*NEW_SESSION*/                     "새 세션을 시작하려면 로그인하십시오.",
            /*UPDATE_REQUIRED*/                 "업데이트가 필요함!",
            /*APP_IS_OUTDATED*/                 "앱이 오래되었습니다. 계속하려면 스토어에서 업데이트하세요!",
            /*MAINTENANCE*/                     "점검 중입니다. 잠시 후에 다시 오십시오.",
            /*AUTH_FAIL*/                       "인증에 실패했습니다. 앱을 다시 시작하고 다시 시도하세요.",
            /*COPIED_TO_CLIPBOARD*/             "클립보드에 복사했습니다",
            /*NOTIFICATION*/                    "채굴을 시작할 시간입니다!",
            /*NOTIFICATION_2*/                  "새로운 마이닝 세션에서 팀에 합류하여 함께 더 많은 수익을 올리십시오!"
    };

    @Override
    public String[] getMessages() {
        // Hands back the field itself rather than a copy, so writing result[20] changes what later
        // calls on this instance return. If the public, non-final field is reassigned, the next
        // call returns the new array.
        return messages;
    }

    @Override
    public String getLanguage() {
        // Enum name() yields the constant's identifier, so this returns the text "KO", not a
        // display name such as a localized language title.
        return LanguageCode.KO.name();
    }

}

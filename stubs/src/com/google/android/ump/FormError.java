// Stand-in for UMP's FormError: why consent information or a form could not be had.
package com.google.android.ump;

public class FormError {

    public FormError(int errorCode, String message) {
    }

    public static final class ErrorCode {
        public static final int INTERNAL_ERROR = 1;

        private ErrorCode() {
        }
    }
}

// Stand-in for Facebook's FacebookException (facebook-core): a failed Facebook call.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}

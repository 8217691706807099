package app.util;

import com.google.android.ump.ConsentInformation;

import ads.config.ConsentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ends the consent flow, whichever way it went: onComplete hears whether consent was obtained.
 */
public final class ConsentUtils {

    private ConsentUtils() {
    }

    public static void finishConsent(final ConsentManager manager, final ConsentInformation info, final Function1<? super Boolean, Unit> onComplete) {
        onComplete.invoke(manager.isConsentObtained(info));
    }
}

/*
 * Handles a failed consent form load by skipping the form and finishing consent directly through
 * ConsentUtils.finishConsent, so a load error does not stall the flow started by
 * ConsentInfoCallback.
 */
package ads.config;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.util.ConsentUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final Function1<Boolean, Unit> onComplete;
    public final ConsentManager manager;
    public final ConsentInformation info;

    public ConsentLoadFailureListener(final Function1<Boolean, Unit> onComplete, final ConsentManager manager, final ConsentInformation info) {
        this.onComplete = onComplete;
        this.manager = manager;
        this.info = info;
    }

    @Override
    public final void onConsentFormLoadFailure(final FormError consentFormError) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(info, "$info");
        // The FormError is not inspected: whatever the failure, the flow finishes with the current
        // consent info. With a null onComplete nothing happens.
        if (onComplete != null) {
            ConsentUtils.finishConsent(manager, info, onComplete);
        }
    }
}

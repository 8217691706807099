/*
 * Decides whether the user sees the consent form once it has loaded. Only a REQUIRED consent
 * status shows the form, and ConsentFormDismissHandler then finishes consent after the form
 * closes. Any other status finishes consent at once through ConsentUtils.finishConsent.
 */
package ads.config;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.util.ConsentUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 同意表单加载成功监听器
 */
public final class ConsentLoadSuccessListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final ConsentManager manager;
    public final ConsentInformation info;
    public final Activity activity;
    public final Function1<Boolean, Unit> onComplete;

    public ConsentLoadSuccessListener(final ConsentManager manager, final ConsentInformation info, final Activity activity, final Function1<Boolean, Unit> onComplete) {
        this.manager = manager;
        this.info = info;
        this.activity = activity;
        this.onComplete = onComplete;
    }

    @Override
    public final void onConsentFormLoadSuccess(final ConsentForm consentForm) {
        // These checks stop the listener when manager, info or activity is null, before the form
        // or the consent status is touched.
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(info, "$info");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullExpressionValue(consentForm, "consentForm");
        if (info.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            // onComplete is passed on even when it is null; the dismiss handler does the null
            // check after the form closes.
            consentForm.show(activity, new ConsentFormDismissHandler(onComplete, manager, info));
        } else if (onComplete != null) {
            ConsentUtils.finishConsent(manager, info, onComplete);
        }
    }
}

package ads.config;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The consent information is up to date: loads the consent form, which decides whether it is shown.
 */
public final class ConsentInfoCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentInformation info;
    public final ConsentManager manager;
    public final Activity activity;
    public final Function1<Boolean, Unit> onComplete;

    public ConsentInfoCallback(final ConsentInformation info, final ConsentManager manager, final Activity activity, final Function1<Boolean, Unit> onComplete) {
        this.info = info;
        this.manager = manager;
        this.activity = activity;
        this.onComplete = onComplete;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // As in the other listeners, a null onComplete ends the flow here.
        if (onComplete != null) {
            manager.getUserMessagingPlatform().loadConsentForm(activity,
                    new ConsentLoadSuccessListener(manager, info, activity, onComplete),
                    new ConsentLoadFailureListener(onComplete, manager, info));
        }
    }
}

package ads.config

import ads.consent.ConsentFailureListener
import ads.consent.ConsentInfo
import ads.consent.ConsentSuccessListener
import android.content.Context
import com.google.android.ump.UserMessagingPlatform

/**
 * Both calls go to UMP's UserMessagingPlatform; requestInfoUpdate loads the consent form.
 */
class UmpConsentInfoSource : ConsentInfoProvider {
  override fun requestInfoUpdate(
    context: Context,
    successListener: ConsentSuccessListener,
    failureListener: ConsentFailureListener
  ) {
    UserMessagingPlatform.loadConsentForm(context, successListener, failureListener)
  }

  override fun getConsentInformation2(context: Context): ConsentInfo {
    return UserMessagingPlatform.getConsentInformation(context)
  }
}

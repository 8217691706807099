package ads.config

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * Both calls go to UMP's UserMessagingPlatform; requestInfoUpdate loads the consent form.
 */
class UmpConsentInfoSource : ConsentInfoProvider {
  override fun requestInfoUpdate(
    context: Context,
    successListener: UserMessagingPlatform.OnConsentFormLoadSuccessListener,
    failureListener: UserMessagingPlatform.OnConsentFormLoadFailureListener
  ) {
    UserMessagingPlatform.loadConsentForm(context, successListener, failureListener)
  }

  override fun getConsentInformation2(context: Context): ConsentInformation {
    return UserMessagingPlatform.getConsentInformation(context)
  }
}

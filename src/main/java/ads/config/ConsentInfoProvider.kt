package ads.config

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * Results of a form load arrive through the listeners, not as a return value.
 */
interface ConsentInfoProvider {
  fun loadConsentForm(
    context: Context,
    successListener: UserMessagingPlatform.OnConsentFormLoadSuccessListener,
    failureListener: UserMessagingPlatform.OnConsentFormLoadFailureListener
  )

  fun getConsentInformation(context: Context): ConsentInformation
}

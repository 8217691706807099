package ads.config

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * Results of an update arrive through the listeners, not as a return value.
 */
interface ConsentInfoProvider {
  fun requestInfoUpdate(
    context: Context,
    successListener: UserMessagingPlatform.OnConsentFormLoadSuccessListener,
    failureListener: UserMessagingPlatform.OnConsentFormLoadFailureListener
  )

  fun getConsentInformation2(context: Context): ConsentInformation
}

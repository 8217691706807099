package ads.config

import ads.consent.ConsentFailureListener
import ads.consent.ConsentInfo
import ads.consent.ConsentSuccessListener
import android.content.Context

/**
 * Results of an update arrive through the listeners, not as a return value.
 */
interface ConsentInfoProvider {
  fun requestInfoUpdate(
    context: Context,
    successListener: ConsentSuccessListener,
    failureListener: ConsentFailureListener
  )

  fun getConsentInformation2(context: Context): ConsentInfo
}

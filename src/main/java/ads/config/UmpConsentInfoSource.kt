/*
 * Backs ConsentInfoProvider with the UMP SDK and adds no logic of its own, so the context and
 * listeners pass to UMP unchanged.
 */
package ads.config

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * Both calls go to the methods of the same name on UMP's UserMessagingPlatform.
 */
class UmpConsentInfoSource : ConsentInfoProvider {
  override fun loadConsentForm(
    context: Context,
    successListener: UserMessagingPlatform.OnConsentFormLoadSuccessListener,
    failureListener: UserMessagingPlatform.OnConsentFormLoadFailureListener
  ) {
    // UMP loads the form asynchronously, and on success the listener receives a ConsentForm that
    // is ready to show.
    UserMessagingPlatform.loadConsentForm(context, successListener, failureListener)
  }

  override fun getConsentInformation(context: Context): ConsentInformation {
    return UserMessagingPlatform.getConsentInformation(context)
  }
}

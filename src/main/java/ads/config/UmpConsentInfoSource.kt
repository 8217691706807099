package ads.config

import ads.consent.ConsentFailureListener
import ads.consent.ConsentInfo
import ads.consent.ConsentSuccessListener
import android.content.Context
import com.google.android.gms.internal.consent_sdk.zzd

/**
 * Both calls go through zzd.zza(context), which is fetched again on each call.
 */
class UmpConsentInfoSource : ConsentInfoProvider {
  override fun requestInfoUpdate(
    context: Context,
    successListener: ConsentSuccessListener,
    failureListener: ConsentFailureListener
  ) {
    zzd.zza(context).zzc().zza(successListener, failureListener)
  }

  override fun getConsentInformation2(context: Context): ConsentInfo {
    return zzd.zza(context).zzb()
  }
}

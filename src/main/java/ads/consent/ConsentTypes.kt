package ads.consent

import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/** The consent types of the consent provider are UMP's. */
typealias ConsentInfo = ConsentInformation

typealias ConsentSuccessListener = UserMessagingPlatform.OnConsentFormLoadSuccessListener

typealias ConsentFailureListener = UserMessagingPlatform.OnConsentFormLoadFailureListener

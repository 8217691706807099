/*
 * Sends events to Firebase Analytics after copying each string parameter into a Bundle under its
 * key. isReady is true only when the context's Firebase apps include the default app, which
 * Firebase.analytics relies on.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class FirebaseEventLogger(val context: Context) : EventLogger  {
    override fun logEvent(event: String, parameters: Map<String, String>) {
        val bundle = Bundle()
        parameters.forEach { (key, value) ->
            bundle.putString(key, value) // Convert each parameter to Firebase bundle
        }
        Firebase.analytics.logEvent(event, bundle)
    }

    override fun isReady(): Boolean {
        return FirebaseApp.getApps(context).any {
            it.isDefaultApp
        }
    }
}

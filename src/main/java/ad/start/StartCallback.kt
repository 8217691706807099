package ad.start

import ad.core.StartError

/** Told once a start of the SDK has ended; error is null on success. */
interface StartCallback {
    fun onStartCompleted(error: StartError?)
}

/*
 * Finds a register(Application) method declared directly on a class; getDeclaredMethod throws when
 * it is missing rather than returning null.
 */
package app.ads.bidding

import android.app.Application
import java.lang.reflect.Method

internal object ApplicationRegisterFinder : (Class<*>) -> Method? {
    override fun invoke(from: Class<*>): Method? =
        from.getDeclaredMethod("register", Application::class.java)
}

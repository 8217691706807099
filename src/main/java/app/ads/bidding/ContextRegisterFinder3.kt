package app.ads.bidding

import android.content.Context
import java.lang.reflect.Method

internal object ContextRegisterFinder3 : (Class<*>) -> Method? {
    /**
     * Only declared methods are searched; inherited register(Context) is not found.
     */
    override fun invoke(from: Class<*>) = from.getDeclaredMethod("register", Context::class.java)
}

package app.ads.bidding

import android.content.Context
import java.lang.reflect.Method

internal object ContextRegisterFinder : (Class<*>) -> Method? {
    /**
     * A missing register(Context) throws rather than returning null.
     * Only declared methods are searched; inherited register(Context) is not found.
     */
    override fun invoke(from: Class<*>) = from.getDeclaredMethod("register", Context::class.java)
}

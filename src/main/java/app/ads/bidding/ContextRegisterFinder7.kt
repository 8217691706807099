package app.ads.bidding

import android.content.Context
import java.lang.reflect.Method

internal object ContextRegisterFinder7 : (Class<*>) -> Method? {
    /**
     * A missing register(Context) throws rather than returning null.
     */
    override fun invoke(from: Class<*>) = from.getDeclaredMethod("register", Context::class.java)
}

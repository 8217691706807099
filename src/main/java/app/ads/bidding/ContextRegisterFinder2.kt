package app.ads.bidding

import android.content.Context
import java.lang.reflect.Method

internal object ContextRegisterFinder2 : (Class<*>) -> Method? {
    /**
     * Throws NoSuchMethodException when the class declares no register(Context).
     */
    override fun invoke(from: Class<*>) = from.getDeclaredMethod("register", Context::class.java)
}

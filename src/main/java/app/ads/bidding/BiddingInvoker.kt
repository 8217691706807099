package app.ads.bidding

import java.lang.reflect.Method

// Instantiates the nested class of the named bidding class and calls the found method on it with arg.
fun invokeOnBiddingClass(className: String, finder: (Class<*>) -> Method?, arg: Any): Boolean {
    try {
        val declaredClasses = Class.forName(className).declaredClasses
        // Only the first nested class is tried; reflection does not promise declaredClasses order.
        val registerClass = declaredClasses.firstOrNull()

        if (registerClass == null) return false

        val registerMethod = finder(registerClass)

        if (registerMethod == null) return false

        // Needs a no-argument constructor; its absence throws and returns false.
        val registerInstance = registerClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()

        if (registerInstance == null) return false

        registerMethod.invoke(registerInstance, arg)
        return true
    } catch (e: Exception) {
        return false
    }
}

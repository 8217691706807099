/*
 * Names eight ad networks; getAll builds a new array of them in declaration order.
 */
package ads.config

enum class AdNetwork() {
    AdColony,
    AppLovin,
    Chartboost,
    Fyber,
    IronSource,
    Meta,
    Vungle,
    Pangle;

    companion object {
        fun getAll(): Array<AdNetwork> {
            return arrayOf(AdColony, AppLovin, Chartboost, Fyber, IronSource, Meta, Vungle, Pangle);
        }
    }
}

/*
 * Holds mutable targeting pairs, and AdRequestTask adds each pair to the request.
 */
package ads.targeting

import java.util.HashMap

class CustomTargeting {

    val values: HashMap<String, String> = HashMap()

}

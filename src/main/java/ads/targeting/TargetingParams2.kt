package ads.targeting

import java.util.HashMap

class TargetingParams2 {

    /**
     * AdRequestTask merges these values with putAll, so the later source wins on duplicate keys.
     */
    val values: HashMap<String, String> = HashMap()

}

/*
 * Lists the refresh modes, each paired with its lowercase API string, for example Hybrid maps to
 * hybrid.
 */
package app.config

enum class RefreshType {
    No {
        override val apiString: String = "no"
    },
    Auto {
        override val apiString: String = "auto"
    },
    Manual {
        override val apiString: String = "manual"
    },
    Hybrid {
        override val apiString: String = "hybrid"
    };

    abstract val apiString: String
}

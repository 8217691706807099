/*
 * Parses config text and passes the result, a RampConfig or null, to a callback instead of
 * returning it.
 */
package app.config

interface ConfigParser {
    fun parse(data: String, handler: (RampConfig?) -> Unit)
}

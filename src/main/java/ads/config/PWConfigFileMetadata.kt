/*
 * Identifies a config file and where it comes from: ids, version, Backend choice, Ramp and Prebid
 * environments, and the cache and format flags.
 */
package ads.config

data class PWConfigFileMetadata(
  val publisherId: String,
  val appId: String,
  val version: String,
  val backend: Backend,
  val gitBranch: String?,
  val gitToken: String?,
  val skipCache: Boolean,
  val oldFormat: Boolean,
  val rampEnvironment: RampEnvironment,
  val prebidEnvironment: PrebidEnvironment
) {
  enum class Backend {
    Ramp, S3, Git
  }

  enum class RampEnvironment {
    Staging, Production
  }

  enum class PrebidEnvironment {
    Dev, Production
  }
}

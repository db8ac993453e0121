// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): the environment setting, DEFAULT unless set. currentEnvironment is the same value under the
// name some callers use.
package sdkconfig

class EnvironmentSettings(val environment: Environment = Environment.DEFAULT) {
    val currentEnvironment: Environment
        get() = environment
}

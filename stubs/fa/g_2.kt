// Stand-in for the MoEngage SDK's state under the name the shrinker gave it (the SDK is not served on
// Maven Central); app/sizeguide/CompositeLambda.kt (case 16) puts it in a log message.
package fa

interface g_2

// Stand-in for MoEngage core's integrated-modules meta (not served on Maven Central): b the version
// of the last modules sync, c the SDK's meta with its current version c; reached under this name
// from app/lambda/SwitchLambda.kt (case 12, a log text). Members read there only.
package F9

class b_2(val b: Long, val c: SdkMeta) {
    class SdkMeta(val c: Long)
}

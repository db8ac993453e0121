// Stand-in for kotlinx.serialization-json's Json and its configuration (decodeEnumsCaseInsensitive); reached under this name from app/dispatch2/MultiCaseLambda.kt. Members called
// there only.
package Ki

class c_2(val a: Configuration) {
    /** [m]: enum names are matched without regard to case. */
    class Configuration(val m: Boolean)
}

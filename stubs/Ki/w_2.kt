// Stand-in for kotlinx.serialization-json's JsonNames (the other names of a property); reached under this name from app/dispatch2/MultiCaseLambda.kt. Members called
// there only.
package Ki

class w_2(private vararg val alternativeNames: String) {
    fun names(): Array<out String> = alternativeNames
}

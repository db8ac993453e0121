// Stand-in for ML Kit's check for the bundled (thick) barcode model; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package mlkitcheck

object ModuleCheck {
    /** The bundled model is not in this build. */
    fun isThick(): Boolean = false
}

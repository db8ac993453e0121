// Stand-in for the marketing SDK's attribute log messages; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package messages

object AttributeMessages {
    val putFailed: () -> String = { "Core_Properties addAttribute() : " }
}

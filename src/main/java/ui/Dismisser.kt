package ui

/** Something that can be dismissed (a sheet or dialog). */
fun interface Dismisser {
    fun dismiss()
}

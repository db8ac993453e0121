// Stand-in for Compose foundation's internal Handle enum: the text handle kinds.
package app.text

enum class HandleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}

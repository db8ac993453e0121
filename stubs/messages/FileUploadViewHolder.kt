// Stand-in for Firebase In-App Messaging's MessagesProto.Button (firebase-inappmessaging is not
// served): a button's background colour and text; reached under this name from
// app/messaging/inapp/InAppActionParser.kt. Members called there only.
package messages

class FileUploadViewHolder(private val backgroundColor: String = "", private val text: TextModel? = null) {
    fun getBackgroundColor(): String = backgroundColor

    fun hasText(): Boolean = text != null

    fun getText(): TextModel = text ?: TextModel()

    companion object {
        private val DEFAULT = FileUploadViewHolder()

        @JvmStatic
        fun getDefaultInstance(): FileUploadViewHolder = DEFAULT
    }
}

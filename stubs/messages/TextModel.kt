// Stand-in for Firebase In-App Messaging's MessagesProto.Text (firebase-inappmessaging is not served):
// a text and its colour as the campaign gives them; reached under this name from
// app/messaging/inapp/InAppActionParser.kt. Members called there only.
package messages

class TextModel(private val text: String = "", private val hexColor: String = "") {
    fun getText(): String = text

    fun getHexColor(): String = hexColor
}

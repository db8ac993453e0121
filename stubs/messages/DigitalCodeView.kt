// Stand-in for Firebase In-App Messaging's MessagesProto.Content base (firebase-inappmessaging is not
// served): the image url of a message; reached under this name from
// app/messaging/inapp/InAppActionParser.kt. Members called there only.
package messages

class DigitalCodeView(private val url: String = "") {
    fun getUrl(): String = url
}

/*
 * Builds file storage log messages prefixed with the owner's tag, choosing the text by mode; any
 * mode other than 0 to 4 gives the same saveImageFile text as mode 4.
 */
package core.encryption

class FolderLog(
    val mode: Int,
    val owner: ArticleListEvent,
) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> owner.tag + " createBaseFolderIfRequired() : Creating base folder"
            1 -> owner.tag + " createBaseFolderIfRequired() : Folder exists"
            2 -> owner.tag + " doesDirectoryExists() : "
            3 -> owner.tag + " saveFile() : "
            4 -> owner.tag + " saveImageFile() : "
            else -> owner.tag + " saveImageFile() : "
        }
    }
}

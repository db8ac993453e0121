// Stand-in for the marketing SDK's file manager (the SDK is not served on Maven Central), known to the
// app's code under this shrunk name: the log tag that FolderLog prefixes to its folder and file lines.
package core.encryption

class ArticleListEvent(val tag: String)

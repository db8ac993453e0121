/*
 * Decides whether a URL points to media or a downloadable file from the server's reported content
 * type or the path's extension, either one being enough; connect() blocks the calling thread.
 */
package app.util

import java.net.HttpURLConnection
import java.net.URL

// Sends a HEAD request and treats media/binary content types or known file extensions as media.
class MediaUrlChecker(val url: String) {

  fun isMediaUrl(): Boolean {
    return try {
      val connection = URL(url).openConnection() as HttpURLConnection
      connection.requestMethod = "HEAD"
      connection.connect()
      val contentType = connection.contentType ?: ""
      val path = URL(url).path
      // For "/files/a.tar.gz" this yields "gz"; a last path segment without a dot yields "". The
      // comparison below is case-sensitive, so "JPG" does not match.
      val extension = path.substringAfterLast('/', path).substringAfterLast('.', "")

      connection.disconnect()

      contentType.startsWith("image/") ||
      contentType.startsWith("video/") ||
      contentType.startsWith("audio/") ||
      contentType.startsWith("application/") ||
      extension.isNotEmpty() && extension in listOf(
        "jpg", "jpeg", "png", "gif", "mp4", "avi", "mkv", "pdf", "zip", "rar", "apk",
        "exe", "dmg"
      )
    } catch (e: Exception) {
      // Any failure, such as a malformed URL, a non-HTTP connection failing the cast, or an I/O
      // error, reports the URL as not media.
      false
    }
  }
}

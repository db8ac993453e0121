// Stand-in for datatransport's CCT backend HttpResponse; reached under this name from app/callbacks4/CallbackDispatcher.kt. Members called
// there only.
package responses

import java.net.URL

/** The status, the redirect address if any, and how long to wait before the next request. */
class UploadResponse(val code: Int, val redirectUrl: URL?, val nextRequestMillis: Long)

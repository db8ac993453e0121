// Stand-in for datatransport's CCT backend request (its URL, API key and body); reached under this name from app/callbacks4/CallbackDispatcher.kt. Members called
// there only.
package upload

import java.net.URL

class HttpRequest(val url: URL, val requestBody: Any?, val apiKey: String?)

// Stand-in for datatransport's LogResponse parser (the wait before the next request); reached under this name from app/callbacks4/CallbackDispatcher.kt. Members called
// there only.
package payload

import com.google.gson.JsonParser
import java.io.Reader

object ResponseParser {
    class LogResponse(val nextRequestWaitMillis: Long)

    fun parse(reader: Reader): LogResponse {
        val json = JsonParser.parseReader(reader)
        val wait = if (json.isJsonObject && json.asJsonObject.has("nextRequestWaitMillis")) {
            json.asJsonObject.get("nextRequestWaitMillis").asLong
        } else {
            0L
        }
        return LogResponse(wait)
    }
}

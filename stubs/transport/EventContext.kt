// Stand-in for the transport runtime's TransportContext (backend name, extras and priority of
// events) and its builder, whose shortened member names app/sync3/EventWorker.kt uses (A: the
// backend name, f: the extras, g: the priority, c: build). Members called there only.
package transport

import com.google.android.datatransport.Priority

class EventContext(val backendName: String, val extras: ByteArray?, val priority: Priority) {

    class Builder {
        private var backendName: String? = null
        @JvmField var f: ByteArray? = null
        @JvmField var g: Priority? = null

        fun A(name: String?): Builder {
            if (name == null) {
                throw NullPointerException("Null backendName")
            }
            backendName = name
            return this
        }

        fun c(): EventContext {
            val name = backendName ?: throw IllegalStateException("Missing required properties: backendName")
            val priority = g ?: throw IllegalStateException("Missing required properties: priority")
            return EventContext(name, f, priority)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

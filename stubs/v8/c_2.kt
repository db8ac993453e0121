// Stand-in for an SDK's internal state under the shrunk name the app uses, tested by
// app/util/SmartlookDispatcher.kt: whether the app is in the foreground (s) and the messages it
// holds (v), each with its name (q) and the name of the event it belongs to (p().q()).
package v8

abstract class c_2 {
    abstract fun s(): Boolean

    abstract fun v(): List<Message>

    interface Message {
        fun q(): Any?

        fun p(): Event
    }

    interface Event {
        fun q(): String?
    }
}

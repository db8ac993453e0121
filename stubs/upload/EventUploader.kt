// Stand-in for the transport runtime's Uploader, as app/sync3/EventWorker.kt reads it: the event
// store and the store of client metrics (the same SQLite store in the runtime).
package upload

import store.EventStore

class EventUploader(val eventStore: EventStore, val metricsStore: EventStore)

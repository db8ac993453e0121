// Stand-in for a row of the transport runtime's event_metadata table (name and value of one
// metadata entry of an event); reached under this name from app/sync3/EventWorker.kt.
package store

data class MetadataEntry(val name: String, val value: String)

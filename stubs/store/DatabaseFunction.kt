// Stand-in for the transport runtime's SQLiteEventStore.Function (a step run on the open
// database); reached under this name from app/sync3/EventWorker.kt. Members called there only.
package store

interface DatabaseFunction {
    fun applyTo(o: Any?): Any
}

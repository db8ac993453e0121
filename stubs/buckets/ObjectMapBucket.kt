// Stand-in for a Compose runtime internal (a set of the values read or written during a pass),
// reached under this name from app/frame/ActionCallback.kt (case 2). Members called there only.
package buckets

interface ObjectMapBucket {
    fun add(value: Any?): Boolean
}

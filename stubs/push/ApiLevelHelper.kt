// Stand-in for an SDK helper picked by API level (kind 16 on API 28 and later); reached under this
// name from app/sync2/SyncController.kt, which only makes it.
package push

class ApiLevelHelper(val kind: Int)

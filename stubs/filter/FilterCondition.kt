// Stand-in for a filter condition of the MoEngage SDK's condition evaluator (the MoEngage SDK is not
// served on Maven Central): the value type, the operator and the one or two values compared with;
// reached under this name from app/sync2/SyncController.kt.
package filter

class FilterCondition(
    val valueType: String?,
    val operator: String?,
    val value: Any?,
    val secondValue: Any?,
)

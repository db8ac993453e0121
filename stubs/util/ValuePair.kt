// androidx's Pair under the name app/sync/CameraCaptureHelper.kt uses (the picker's camera intent with its file).
package util

typealias ValuePair = androidx.core.util.Pair<Any?, Any?>

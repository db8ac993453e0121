// Stand-in for a library's value consumer, reached under this name from the merged class
// logging2/ProfileInstallerCallback.kt, whose kind 8 is the empty consumer.
package metrics

interface MetricsSink {
    fun accept(value: Any?)
}

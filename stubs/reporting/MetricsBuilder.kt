package reporting

// Stand-in for the transport runtime's client-metrics builder (an internal class under another
// name); only the fields that app.callbacks4.CallbackDispatcher sets before reading the dropped
// events.
class MetricsBuilder {
    var window: Any? = null
    var sourceMetrics: List<Any?>? = null
    var globalMetrics: Any? = null
    var appNamespace: String = ""
}

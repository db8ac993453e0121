// Stand-in for the ad-measurement library's preparation of web registrations (an attribution service:
// a plain stand-in), reached under this name from attribution/AttributionMeasurement.kt. Does nothing.
package app.listener

object MeasurementApiStub {
    fun prepareWebSources() {}

    fun prepareWebTrigger() {}

    fun prepareDeletion() {}
}

// The owner that one form of app/sync/CameraCaptureHelper.kt is built with (an analytics client); it is only held.
package analytics.tracking

interface Tracker

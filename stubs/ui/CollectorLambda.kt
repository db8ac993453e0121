// What one form of app/sync/CameraCaptureHelper.kt starts as soon as it is built.
package ui

interface CollectorLambda {
    fun start()
}

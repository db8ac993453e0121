// Stand-in for datatransport's CctTransportBackend (its read timeout and encoder); reached under this name from app/callbacks4/CallbackDispatcher.kt. Members called
// there only.
package upload

class UploadBackend(val readTimeout: Int, val dataEncoder: DataEncoder) {
    /** The JSON encoder of the request bodies; [config] is its EncoderConfig. */
    class DataEncoder(val config: Any)
}

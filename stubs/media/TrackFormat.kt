// Stand-in for ExoPlayer's Format (its sample MIME type); reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package media

class TrackFormat(val sampleMimeType: String?)

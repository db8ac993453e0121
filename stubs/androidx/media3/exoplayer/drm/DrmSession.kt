// Stand-in for Media3's DrmSession (androidx.media3:media3-exoplayer is not on the class path): only
// its error type, which a DRM session reports when it fails.
package androidx.media3.exoplayer.drm

interface DrmSession {
    class DrmSessionException(cause: Throwable?, @JvmField val errorCode: Int) : java.io.IOException(cause)
}

// Stand-in for MoEngage push module log messages of the cached-image clean-up (the SDK is not served
// on Maven Central): x a blank campaign id, y a persistent campaign that keeps its images, z a failure.
package eb

object y {
    @JvmField val x: () -> Any = { "PushBase_Utils deleteCachedImages() : campaign id is blank" }
    @JvmField val y: () -> Any = { "PushBase_Utils deleteCachedImages() : persistent campaign, images kept" }
    @JvmField val z: () -> Any = { "PushBase_Utils deleteCachedImages() : failed" }
}

package app.media.drm

/**
 * A DRM session of the media player.
 */
interface DrmSessionHandle

package app.media.events

/**
 * Sends DRM events to their listeners.
 */
class DrmEventDispatcher

package app.viewcompat

import app.contentinfo.ContentInfoWrapper

/**
 * The content built by a ContentBuilder.
 */
class ContentPayload(@JvmField val content: ContentInfoWrapper)

package app.contentinfo

import android.view.ContentInfo

/**
 * Content that was received, such as pasted or dropped content.
 */
class ContentInfoWrapper(@JvmField val info: ContentInfo)

// The image loader's content-URI fetchers, merged by the shrinker under one shortened name; kind 0
// reads a stream, kind 1 a ParcelFileDescriptor, any other kind an AssetFileDescriptor.
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.net.Uri

fun m_2(kind: Int, uri: Uri?, resolver: ContentResolver?): DataFetcher<*> = when (kind) {
    0 -> StreamLocalUriFetcher(resolver, uri)
    1 -> FileDescriptorLocalUriFetcher(resolver, uri)
    else -> AssetFileDescriptorLocalUriFetcher(resolver, uri)
}

// The image loader's content-URI fetchers, merged by the shrinker under one shortened name; kind 0
// reads an AssetFileDescriptor, kind 1 a ParcelFileDescriptor, any other kind a stream.
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.net.Uri

fun a_2(resolver: ContentResolver, uri: Uri, kind: Int): DataFetcher<*> = when (kind) {
    0 -> AssetFileDescriptorLocalUriFetcher(resolver, uri)
    1 -> FileDescriptorLocalUriFetcher(resolver, uri)
    else -> StreamLocalUriFetcher(resolver, uri)
}

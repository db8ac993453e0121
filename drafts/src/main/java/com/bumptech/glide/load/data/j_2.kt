// The image loader's asset-path fetchers, merged by the shrinker under one shortened name; kind 0
// reads a ParcelFileDescriptor, any other kind a stream.
package com.bumptech.glide.load.data

import android.content.res.AssetManager

fun j_2(manager: AssetManager?, path: String?, kind: Int): DataFetcher<*> = when (kind) {
    0 -> FileDescriptorAssetPathFetcher(manager, path)
    else -> StreamAssetPathFetcher(manager, path)
}

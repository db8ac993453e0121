package decode

import com.bumptech.glide.load.resource.bitmap.Downsampler

/**
 * Hooks the downsampler calls once the bounds are read and once the bitmap is decoded.
 */
typealias DecodeCallbacks = Downsampler.DecodeCallbacks

/*
 * Implements one zero-argument function whose body is picked by switchIndex, so a single class
 * stands in for many small closures that each hold one captured object. Most branches cast
 * captured to a supplier type, invoke it and cast the result to ViewModelStoreOwner, or return
 * captured itself as a fragment; a wrong type fails with ClassCastException. Other branches reset
 * a view model's loading state, drain a scatter-map cleaner, read state holders, or build
 * serialization descriptors. Two branches decode an image source into a DecodeResult: a bitmap
 * sampled, scaled and oriented per EXIF, or an animated Movie drawable. No state is kept between
 * calls beyond the two constructor values.
 */
package app.pageinfo

import providers.ProviderLambda
import suppliers.ProviderSupplier
import app.functions.FlowCollectorState
import scattermap.ObjectMapSlot
import scattermap.ScatterMapCleaner
import imagerequest.ImageRequestHolder
import imagedecode.DecodeResult
import imagedecode.DensityResource
import imagedecode.ExceptionCapturingSource
import imagedecode.ExifOrientation
import imagedecode.ExifStreamReader
import imagedecode.GifBufferedSourceWrapper
import imagedecode.GifDecodeRequest
import imagedecode.ImageFetchResult
import imagedecode.MimeTypeSet
import imagedecode.BitmapPaints
import animatedmovie.AnimatedMovieDrawable
import kotlinx.serialization.descriptors.PolymorphicKind
import serialdescriptors.PolymorphicSerializerWrapper
import Hi.h_2 as SerialDescriptorBuilder
import producttabs.ViewModelProviderLambda
import brandtabs.BrandTabAdapterListener
import descriptorutils.DescriptorUtils
import request.ImageResultState
import size.DimensionSize
import colortransform.ColorTransformUnchanged
import imageutils.AnimationCallbacks
import imageutils.DimensionScaler
import Fi.c_2 as SerializersModuleBuilder
import kotlin.math.roundToInt
import androidx.exifinterface.media.ExifInterface as ExifInterfaceReader
import x7.n_2 as BundleUtils
import app.callbacks3.StringBuilderHelper
import app.action.LoadingStateEvent
import app.core2.Holder
import kotlinx.coroutines.flow.StateFlow as StateFlowHolder
import adapters.ProductDetailsAdapter
import app.teldeTo.TeldeToLambda
import app.store.viewholders.ProductCellView
import app.brand.details.BrandArgumentLambda
import app.checkout.purchase.PaymentSheetActionLambda
import app.checkout.purchase.FragmentArgumentProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeFragment
import com.elmerio.features.store.blogs.BlogsFragment
import com.elmerio.features.store.brandDetails.BrandDetailsViewModel
import com.elmerio.features.store.brands.BrandsViewModel
import com.elmerio.features.store.productDetails.ProductDetailsDigitalCardsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.CustomViewFromWebViewSheetFragment
import com.elmerio.features.store.productDetails.subControllers.DigitalProductDetailsSheetFragment
import com.elmerio.features.store.wishList.WishListViewModel
import io.intercom.android.sdk.utilities.coil.RoundedCornersAnimatedTransformation
import okio.BufferedSource
import okio.buffer
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.Picture
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.NoWhenBranchMatchedException
import kotlin.Unit

/** Runs one of several captured lambda bodies, chosen by [switchIndex]. */
class DecodeDispatchLambda(val captured: Any, val switchIndex: Int) : () -> Any? {

    /**
     * The result type depends on the branch taken: Unit for the side-effect branches, or a store
     * owner, fragment, String, descriptor, state value or DecodeResult, so whoever builds an
     * instance must know what its index yields.
     */
    override fun invoke(): Any? = when (switchIndex) {
        0 -> {
            val captured = captured as PageInfoLambda
            // Branches 0, 1, 3, 4, 5, 9, 13, 17, 21, 23, 24, 27 and the else branch share this
            // shape: the captured supplier produces the owner, and the cast throws if it yields
            // anything else.
            captured.invoke() as ViewModelStoreOwner
        }
        1 -> {
            val captured = captured as ProviderLambda
            captured.invoke() as ViewModelStoreOwner
        }
        // Returns the captured fragment itself, which as an AndroidX Fragment is its own
        // ViewModelStoreOwner; branches 8, 20, 26 and 28 do the same.
        2 -> captured as BlogsFragment

        3 -> {
            // Here captured is another instance of this class, so dispatch nests and the inner
            // instance's switchIndex decides what is produced before the cast.
            val captured = captured as DecodeDispatchLambda
            captured.invoke() as ViewModelStoreOwner
        }
        4 -> {
            val captured = captured as FragmentArgumentProvider
            captured.invoke() as ViewModelStoreOwner
        }
        5 -> {
            val captured = captured as ProviderSupplier
            captured.invoke() as ViewModelStoreOwner
        }
        6 -> {
            val captured = captured as WishListViewModel
            // The flag is cleared before the state is pushed, so code reacting to
            // LoadingStateEvent(false) already reads isLoading as false; branches 18 and 25 repeat
            // this order.
            captured.isLoading = false
            captured.setState(LoadingStateEvent(false))
            Unit
        }
        7 -> {
            val captured = captured as FlowCollectorState
            val key = captured.key
            val value = captured.value
            // A null value is rejected before the key's block runs; the block is then called with
            // the state object itself first and its value second, and its result is returned.
            if (value == null) {
                throw IllegalArgumentException("Value should be initialized")
            }
            ((key as Holder).block as (Any?, Any?) -> Any?).invoke(captured, value)
        }
        8 -> captured as ProductDetailsDigitalCardsSheetFragment
        9 -> {
            val captured = captured as DecodeDispatchLambda
            captured.invoke() as ViewModelStoreOwner
        }
        10 -> {
            val captured = captured as ProductDetailsAdapter
            // When sliderAdapter is null the ?. call runs nothing, and the branch returns Unit
            // either way.
            captured.sliderAdapter?.invoke()
            Unit
        }
        11 -> {
            val captured = captured as ScatterMapCleaner
            // Delivers the pending changes of every slot, repeating while more changes are queued.
            while (true) {
                synchronized(captured.elements) {
                    // The cleaning flag stops a nested entry on the same thread, which the
                    // reentrant lock would let through, from walking the slots again; in that case
                    // delivery is skipped and only the sweep below runs.
                    if (!captured.cleaning) {
                        captured.cleaning = true
                        try {
                            val slots = captured.elements
                            val elems = slots.slots
                            val size = slots.size
                            for (index in 0..<size) {
                                val element = elems[index] as ObjectMapSlot
                                val set = element.bucket
                                val content = set.keys
                                val meta = set.controlWords
                                // last is the index of the final control word scanned; with fewer
                                // than two control words it is negative, nothing is delivered and
                                // the set is only cleared.
                                val last = meta.size - 2
                                if (last >= 0) {
                                    for (i in 0..last) {
                                        var slot = meta[i]
                                        // The expression gathers the top bit of each of the word's
                                        // eight bytes; the word is skipped only when all eight
                                        // bits are set, otherwise its bytes are examined one by
                                        // one.
                                        if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                            // For every word before the last, i - last is
                                            // negative, its inverse is non-negative and the shift
                                            // gives 0, so 8 bytes are scanned; for i == last the
                                            // inverse is -1, the shift gives 1, and only 7 bytes
                                            // are scanned.
                                            val bitCount = 8 - ((i - last).inv() ushr 31)
                                            for (j in 0..<bitCount) {
                                                // Only bytes whose value is below 0x80 have their
                                                // key passed to onRemove.
                                                if (slot and 0xFFL < 0x80L) {
                                                    // Each control word covers eight keys, so word 2,
                                                    // byte 3 maps to key index 19.
                                                    val index = (i shl 3) + j
                                                    element.onRemove(content[index])
                                                }
                                                // Shifting brings the next byte into the low eight
                                                // bits; the sign bits shifted in do not matter
                                                // because only the low byte is tested.
                                                slot = slot shr 8
                                            }
                                            // Only the final word scans fewer than eight bytes, so
                                            // this stops the scan after it.
                                            if (bitCount != 8) break
                                        }
                                    }
                                }
                                // The bucket is emptied after its keys are delivered, so a later
                                // pass does not deliver the same keys again.
                                set.clear()
                            }
                        } finally {
                            // Runs even when onRemove throws, so the flag cannot stay set and
                            // block every later pass.
                            captured.cleaning = false
                        }
                    }
                }
                // sweep runs outside the lock; the loop repeats while it returns true and ends the
                // first time it returns false.
                if (!ScatterMapCleaner.sweep(captured)) break
            }
            Unit
        }
        // Returns the current value of the result state at call time; a value of another type
        // fails the cast.
        12 -> { val captured = captured as ImageRequestHolder; captured.resultState.value as ImageResultState }

        13 -> {
            val captured = captured as TeldeToLambda
            captured.invoke() as ViewModelStoreOwner
        }
        14 -> {
            // Reads the currency store's state flow value once, without collecting, and fails the
            // cast if that value is not a String.
            val captured = captured as ProductCellView
            (captured.currencyDataStore.dataStoreHolder.stateFlowHolder as StateFlowHolder).value as String
        }

                15 -> {
                    val captured = captured as ImageFetchResult
                    // Decoding runs in a fixed order: bounds pass, EXIF read, option setup, full
                    // decode, then reorientation; each read goes through the same buffer.
                    val options = android.graphics.BitmapFactory.Options()
                    val source = captured.source
                    // The wrapper records a read failure in its exception field, which is checked
                    // after each read so the original error is thrown instead of a null bitmap or
                    // missing bounds.
                    val boundedSource = ExceptionCapturingSource(source.openSource())
                    val buffer = boundedSource.buffer()
                    options.inJustDecodeBounds = true
                    // peek() reads ahead without consuming the buffer, so the full decode below
                    // still starts at the first byte.
                    BitmapFactory.decodeStream(buffer.peek().inputStream(), null, options)

                    val exception = boundedSource.exception as Exception?
                    if (exception != null) throw exception

                    // Must be reset before the second decode, or that call would again return only
                    // bounds and no bitmap.
                    options.inJustDecodeBounds = false
                    val outMimeType = options.outMimeType

                    // Reads the EXIF orientation from a peeked copy of the stream.
                    val readExifOrientation = {
                        val exifReader = ExifInterfaceReader(ExifStreamReader(buffer.peek().inputStream()))
                        val orientation = exifReader.getAttributeInt("Orientation", 1)
                        val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                        val rotation = when (exifReader.getAttributeInt("Orientation", 1)) {
                            // These are EXIF orientation values: 2, 4, 5 and 7 are mirrored, and
                            // 3/4, 5/8, 6/7 rotate by 180, 270 and 90 degrees; a missing tag
                            // defaults to 1, meaning no flip and no rotation.
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        ExifOrientation(isFlipped, rotation)
                    }

                    // Ordinal 0 never reads EXIF, ordinal 1 reads it only for a known MIME type
                    // found in MimeTypeSet, and ordinal 2 always reads it.
                    val exifParam1 = when (captured.exifMode.ordinal) {
                        0 -> ExifOrientation.NONE
                        1 -> if ((outMimeType == null) || !MimeTypeSet.mimeTypes.contains(outMimeType)) {
                            ExifOrientation.NONE
                        } else {
                            readExifOrientation()
                        }
                        2 -> readExifOrientation()
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // The EXIF read also pulls bytes through the wrapper, so its failure is
                    // checked before decoding goes on.
                    val exception2 = boundedSource.exception as Exception?
                    if (exception2 != null) throw exception2

                    options.inMutable = false
                    val request = captured.requestOptions
                    val colorSpace = request.colorSpace
                    // Only a requested color space is set; otherwise the BitmapFactory default
                    // applies.
                    if (colorSpace != null) options.inPreferredColorSpace = colorSpace
                    options.inPremultiplied = request.premultiplied
                    val hasRotation = exifParam1.rotation
                    var resolvedNativeAlloc = request.nativeAllocator
                    val isFlip = exifParam1.flip
                    // A flipped or rotated bitmap is redrawn later on a software Canvas, which
                    // cannot take a HARDWARE bitmap, so a missing or HARDWARE config becomes
                    // ARGB_8888.
                    if (isFlip || hasRotation > 0) {
                        if (resolvedNativeAlloc == null || resolvedNativeAlloc == Bitmap.Config.HARDWARE) {
                            resolvedNativeAlloc = Bitmap.Config.ARGB_8888
                        }
                    }

                    // JPEG carries no alpha, so in safe mode a requested ARGB_8888 is halved to
                    // RGB_565.
                    if (request.safeMode && resolvedNativeAlloc == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                        resolvedNativeAlloc = Bitmap.Config.RGB_565
                    }

                    val outConfig = options.outConfig
                    // A 16-bit float source keeps RGBA_F16 unless the request asked for HARDWARE.
                    options.inPreferredConfig = if (outConfig == Bitmap.Config.RGBA_F16 && resolvedNativeAlloc != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        resolvedNativeAlloc
                    }
                    val resourceOverride = source.metadata()
                    val context = request.context
                    val size = request.size

                    // For a density-tagged resource at original size, BitmapFactory scales from
                    // the resource density to the screen; density 160 on a 480 dpi screen gives a
                    // 3x bitmap.
                    if (resourceOverride is DensityResource && size == DimensionSize.ORIGINAL) {
                        options.inSampleSize = 1
                        options.inScaled = true
                        options.inDensity = resourceOverride.density
                        options.inTargetDensity = context.resources.displayMetrics.densityDpi
                    } else {
                        val inWidth = options.outWidth
                        // Unknown bounds, zero or negative, leave sampling and scaling off, and
                        // the image decodes at its own size.
                        if (inWidth <= 0) {
                            options.inSampleSize = 1
                            options.inScaled = false
                        } else {
                            val inHeight = options.outHeight
                            if (inHeight <= 0) {
                                options.inSampleSize = 1
                                options.inScaled = false
                            } else {
                                // Width and height are swapped for 90 and 270 degrees so the
                                // target is compared with the image as it will be shown.
                                val srcWidth = if ((hasRotation == 90) || (hasRotation == 270)) inHeight else inWidth
                                val srcHeight = if ((hasRotation == 90) || (hasRotation == 270)) inWidth else inHeight

                                val scaleMode = request.scale
                                val dstWidth: Int
                                val dstHeight: Int
                                if (size == DimensionSize.ORIGINAL) {
                                    dstWidth = srcWidth
                                    dstHeight = srcHeight
                                } else {
                                    dstWidth = DimensionScaler.scale(
                                        size.width,
                                        scaleMode
                                    )
                                    dstHeight = DimensionScaler.scale(
                                        size.height,
                                        scaleMode
                                    )
                                }

                                // highestOneBit gives the largest power of two not above the
                                // ratio: a 4000x3000 source with a 1000x1000 target gives width 4
                                // and height 2 (from 3).
                                val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                                val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)

                                // Ordinal 0 takes the smaller sample, 2 in the example, and
                                // ordinal 1 the larger, 4.
                                var sampleSize = when (scaleMode.ordinal) {
                                    0 -> Math.min(widthSampleSize, heightSampleSize)
                                    1 -> Math.max(widthSampleSize, heightSampleSize)
                                    else -> throw NoWhenBranchMatchedException()
                                }

                                // A source smaller than the target gives a ratio of 0 and
                                // highestOneBit(0) is 0, so the sample is raised to 1.
                                if (sampleSize < 1) sampleSize = 1
                                options.inSampleSize = sampleSize

                                // These are the dimensions after sampling: 2000x1500 with sample
                                // 2, or 1000x750 with sample 4.
                                val inverseWidth = srcWidth / sampleSize.toDouble()
                                val inverseHeight = srcHeight / sampleSize.toDouble()
                                val scaleWidth = dstWidth / inverseWidth
                                val scaleHeight = dstHeight / inverseHeight
                                // Ordinal 0 takes the larger factor so both sides cover the
                                // target: max(0.5, 0.667) gives 1333x1000. Ordinal 1 takes the
                                // smaller so the image fits inside: min(1.0, 1.333) keeps
                                // 1000x750.
                                val scale = when (scaleMode.ordinal) {
                                    0 -> Math.max(scaleWidth, scaleHeight)
                                    1 -> Math.min(scaleWidth, scaleHeight)
                                    else -> throw NoWhenBranchMatchedException()
                                }

                                // With downscaleOnly, an upscale factor above 1.0 becomes 1.0, so
                                // scaling turns off.
                                val scaleValue = if (request.downscaleOnly && (scale > 1.0)) 1.0 else scale
                                val isScaled = scaleValue != 1.0
                                options.inScaled = isScaled

                                // BitmapFactory scales by inTargetDensity / inDensity; pinning one
                                // side to Int.MAX_VALUE keeps precision and stays in range, e.g.
                                // 0.5 gives density MAX and target round(MAX * 0.5).
                                if (isScaled) {
                                    if (scaleValue > 1.0) {
                                        options.inDensity = (
                                            Int.MAX_VALUE / scaleValue
                                        ).roundToInt()
                                        options.inTargetDensity = Int.MAX_VALUE
                                    } else {
                                        options.inDensity = Int.MAX_VALUE
                                        options.inTargetDensity = (
                                            Int.MAX_VALUE * scaleValue
                                        ).roundToInt()
                                    }
                                }
                            }
                        }
                    }

                    // use closes the buffered source and the wrapped source once the decode
                    // returns or throws.
                    val output = buffer.use({ bufferedSource2 ->
                        BitmapFactory.decodeStream(bufferedSource2.inputStream(), null, options)
                    })

                    // Checked again because a read failure during the full decode can still return
                    // a partial or null bitmap.
                    val exception3 = boundedSource.exception as Exception?
                    if (exception3 != null) throw exception3

                    if (output == null) {
                        throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                    }

                    var outputBitmap: Bitmap = output
                    val densityDpi = context.resources.displayMetrics.densityDpi
                    // Stamps the screen density so the drawable below draws the bitmap at its
                    // pixel size on this display.
                    outputBitmap.density = densityDpi

                    // The flip is applied before the rotation, both about the bitmap's center,
                    // matching EXIF's mirrored orientations.
                    if (isFlip ||
                        hasRotation > 0) {
                        val matrix = android.graphics.Matrix()
                        val centerX = outputBitmap.width / 2.0f
                        val centerY = outputBitmap.height / 2.0f
                        if (isFlip) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                        }
                        if (hasRotation > 0) {
                            matrix.postRotate(hasRotation.toFloat(), centerX, centerY)
                        }

                        val right = outputBitmap.width.toFloat()
                        val bottom = outputBitmap.height.toFloat()
                        val it2 = android.graphics.RectF(0.0f, 0.0f, right, bottom)

                        // Mapping the full rect shows where the pixels land: a 400x300 bitmap
                        // rotated 90 about (200,150) maps to left 50, top -50, so the translate by
                        // (-50, 50) moves it to the origin.
                        matrix.mapRect(it2)

                        val offsetLeft = it2.left
                        val offsetTop = it2.top
                        if ((offsetLeft != 0.0f) || (offsetTop != 0.0f)) {
                            matrix.postTranslate(-offsetLeft, -offsetTop)
                        }

                        // Quarter turns swap the output size, giving 300x400 in the example; a
                        // null config falls back to ARGB_8888.
                        val result = if ((hasRotation == 90) || (hasRotation == 270)) {
                            Bitmap.createBitmap(
                                outputBitmap.height,
                                outputBitmap.width,
                                outputBitmap.config ?: Bitmap.Config.ARGB_8888
                            )
                        } else {
                            Bitmap.createBitmap(
                                outputBitmap.width,
                                outputBitmap.height,
                                outputBitmap.config ?: Bitmap.Config.ARGB_8888
                            )
                        }
                        // The decoded bitmap is recycled after being drawn, so only the reoriented
                        // copy is kept.
                        Canvas(result).drawBitmap(outputBitmap, matrix, BitmapPaints.paint)
                        outputBitmap.recycle()
                        outputBitmap = result
                    }

                    val bitmapDrawable = BitmapDrawable(
                        context.resources,
                        outputBitmap
                    )
                    // The result counts as sampled when any subsampling or density scaling was
                    // requested, including the density-resource path, where inScaled is always
                    // true.
                    val sampled = if (options.inSampleSize <= 1) options.inScaled else true
                    DecodeResult(bitmapDrawable, sampled)
                }

        16 -> {
            // Decodes an animated GIF through Movie into a DecodeResult holding an
            // AnimatedMovieDrawable.
            val captured = captured as GifDecodeRequest
            val drawable: Drawable
            val bitmapFlat = captured.useBuffering
            val resources = captured.resources
            val bufferedSource2: BufferedSource
            // With useBuffering the source is read through GifBufferedSourceWrapper; otherwise the
            // raw source goes straight to Movie.
            if (!bitmapFlat) {
                bufferedSource2 = resources.openSource()
            } else {
                bufferedSource2 = GifBufferedSourceWrapper(resources.openSource()).buffer()
            }

            // use closes the source after Movie.decodeStream, whether it returns or throws.
            val movie = bufferedSource2.use { Movie.decodeStream(it.inputStream()) }

            val requestOptions = captured.requestOptions
            val builder = requestOptions

            // A null movie or a zero width or height fails with "Failed to decode GIF." below.
            if (movie != null && movie.width() > 0 && movie.height() > 0) {
                val isOpaque = movie.isOpaque
                // RGB_565 is chosen only for an opaque movie in safe mode; otherwise the requested
                // config is used.
                var config: Bitmap.Config?
                if (!isOpaque || !builder.safeMode) {
                    config = builder.nativeAllocator
                } else {
                    config = Bitmap.Config.RGB_565
                }
                // The movie's frames are drawn by software, so HARDWARE is replaced with
                // ARGB_8888.
                if (config == Bitmap.Config.HARDWARE) {
                    config = Bitmap.Config.ARGB_8888
                }

                val animatedMovieDrawable = AnimatedMovieDrawable(
                    movie,
                    config,
                    builder.scale
                )
                val parameters = builder.parameters
                // A missing repeat count parameter defaults to -1; any value below -1 is rejected
                // just after.
                val repeatCount = parameters.get("coil#repeat_count") as Int? ?: -1

                if (repeatCount < -1) {
                    val errorMessage = "Invalid repeatCount: $repeatCount"
                    throw IllegalArgumentException(errorMessage)
                }
                animatedMovieDrawable.repeatCount = repeatCount

                // The callbacks are read from request parameters and are registered only when at
                // least one of them is present.
                val startCallback = parameters.get("coil#animation_start_callback") as (() -> Unit)?
                val endCallback = parameters.get("coil#animation_end_callback") as (() -> Unit)?

                if (startCallback != null || endCallback != null) {
                    animatedMovieDrawable.callbacks.add(AnimationCallbacks(startCallback, endCallback))
                }

                // A present transformation and a non-empty movie lead to the recording below;
                // otherwise any earlier picture and color transform are reset.
                val animatedTransformation = parameters.get("coil#animated_transformation") as RoundedCornersAnimatedTransformation?

                val movie2 = animatedMovieDrawable.movie

                if (animatedTransformation != null && movie2.width() > 0 && movie2.height() > 0) {
                    val picture2 = android.graphics.Picture()
                    // The transformation draws into a Picture sized to the movie, and its return
                    // value becomes the drawable's color transform; recording ends only after that
                    // call.
                    val transform = animatedTransformation.transform(picture2.beginRecording(movie2.width(), movie2.height()))
                    animatedMovieDrawable.colorTransform = transform
                    picture2.endRecording()
                    animatedMovieDrawable.picture = picture2
                    animatedMovieDrawable.transformed = true
                } else {
                    animatedMovieDrawable.picture = null
                    animatedMovieDrawable.colorTransform = ColorTransformUnchanged.UNCHANGED
                    animatedMovieDrawable.transformed = false
                }

                // Requests a redraw so the new picture, transform and repeat settings take effect.
                animatedMovieDrawable.invalidateSelf()
                drawable = animatedMovieDrawable
            } else {
                throw IllegalStateException("Failed to decode GIF.")
            }

            // A GIF result is never marked as sampled.
            val decodeResult = DecodeResult(drawable, false)
            decodeResult
        }

        17 -> {
            val captured = captured as BrandArgumentLambda
            captured.invoke() as ViewModelStoreOwner
        }
        18 -> {
            val captured = captured as BrandDetailsViewModel
            captured.isLoading = false
            captured.setState(LoadingStateEvent(false))
            Unit
        }
        19 -> {
            // Builds a PolymorphicSerializerWrapper from an OPEN polymorphic descriptor named
            // kotlinx.serialization.Polymorphic, created with no element descriptors and a
            // PaymentSheetActionLambda over the same builder, paired with the builder's a.
            val captured = captured as SerializersModuleBuilder
            PolymorphicSerializerWrapper(
                BundleUtils.k(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    emptyArray(),
                    PaymentSheetActionLambda(captured, 12)
                ),
                captured.a
            )
        }
        // Returns the captured QR preview fragment as its own store owner.
        20 -> captured as AppPreviewQrCodeFragment
        21 -> {
            val captured = captured as DecodeDispatchLambda
            captured.invoke() as ViewModelStoreOwner
        }
        22 -> {
            val captured = captured as SerialDescriptorBuilder
            // Hands the builder and its type parameters to DescriptorUtils and returns what it
            // computes.
            DescriptorUtils.calculateCommonDescription(captured, captured.typeParameters)
        }
        23 -> {
            val captured = captured as ViewModelProviderLambda
            captured.invoke() as ViewModelStoreOwner
        }
        24 -> {
            val captured = captured as BrandTabAdapterListener
            captured.invoke() as ViewModelStoreOwner
        }
        25 -> {
            // Same reset as branches 6 and 18, applied to the brands list.
            val captured = captured as BrandsViewModel
            captured.isLoading = false
            captured.setState(LoadingStateEvent(false))
            Unit
        }
        26 -> captured as CustomViewFromWebViewSheetFragment
        27 -> {
            val captured = captured as DecodeDispatchLambda
            captured.invoke() as ViewModelStoreOwner
        }
        // Last fragment branch; any index above 28, or a negative one, falls through to the else
        // branch below.
        28 -> captured as DigitalProductDetailsSheetFragment

        else -> {
            // Every unmatched index expects another DecodeDispatchLambda and returns its owner.
            val captured = captured as DecodeDispatchLambda
            captured.invoke() as ViewModelStoreOwner
        }
    }
}

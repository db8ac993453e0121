/*
 * Puts many unrelated callback interfaces on one class so that an integer id, fixed at
 * construction, can pick the variant where an interface needs more than one. Only transform,
 * createExtractors and create switch on the id, each with a fallback for ids it does not list. The
 * remaining methods ignore the id and behave the same for every instance.
 */
package app.registrar

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.SurfaceTexture
import android.view.Surface
import app.binding.InAppViewBuilder
import app.binding.LoadRelatedProductsCoroutine
import com.google.firebase.components.ComponentFactory
import app.components.RegistrarProcessor
import app.context.ComponentContext
import app.context.TimestampOffset
import com.google.firebase.components.ComponentContainer as ViewMaintenanceBinding
import app.defaults.CollectionDefaults
import app.executors.ImmediateExecutor
import app.functions.ValueMapper
import app.graphics.SurfaceReleaser
import app.hooks.ListenerRegistration
import app.hooks.RegistrationListener
import app.math.DoubleOperator
import app.media.ExtractorProvider
import app.media.MediaExtractor
import app.media.container.ContainerExtractor
import app.media.extractors.ChunkExtractor
import app.media.extractors.FrameExtractor
import app.media.extractors.PacketExtractor
import app.media.extractors.StreamExtractor
import app.media.extractors.TransportExtractor
import app.offset.OffsetFactory
import app.screens.ScreenHost
import app.strings.StringArrayUtils
import app.strings.StringList
import app.tagged.TaggedDelegate
import app.theme.ThemeColors
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentRegistrar
import app.firebase.ExecutorsRegistrar
import app.firebase.TransportRegistrar
import io.intercom.android.sdk.utilities.commons.TimeProvider
import io.sentry.j1_2
import java.util.concurrent.ScheduledExecutorService
import android.util.Log

class ComponentRegistry(val id: Int) : ComponentFactory<Any>,
   TimeProvider,
   ExtractorProvider,
   InAppViewBuilder,
   RegistrarProcessor,
   ListenerRegistration,
   j1_2,
   com.airbnb.lottie.value.e_2,
   OnFailureListener,
   DoubleOperator,
   ValueMapper {
   override fun currentTimeMillis(): Long {
      // Wall-clock time, so successive values can go backwards if the system clock is changed.
      return System.currentTimeMillis()
   }

   /**
    * Ids 26 and 27 apply the two directions of the sRGB curve, and any other id returns the input
    * unchanged. The curve runs on the absolute value and copySign restores the sign, so negative
    * inputs mirror positive ones.
    */
   override fun transform(value: Double): Double {
      when (this.id) {
         26 -> {
            // sRGB encoding: linear value to gamma-corrected value
            var magnitude = if (value < 0.0) -value else value
            val divisor: Double
            // Worked example: 0.5 is above the threshold, so 0.5 raised to 0.4166… is about
            // 0.7492, minus the offset gives 0.6971, and dividing by 0.9479 gives about 0.7354. By
            // contrast, 0.001 is below the threshold and is only divided, giving about 0.0129.
            if (magnitude >= 0.0031308049535603718) {
               magnitude = Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095
               divisor = 0.9478672985781991
            } else {
               divisor = 0.07739938080495357
            }
            return Math.copySign(magnitude / divisor, value)
         }
         27 -> {
            // sRGB decoding: gamma-corrected value to linear value
            val magnitude = if (value < 0.0) -value else value
            // Worked example: 0.7354 is above 0.04045, so 0.9479 × 0.7354 + 0.0521 ≈ 0.7492, and
            // raising that to 2.4 gives back about 0.5, undoing id 26.
            return Math.copySign(
               if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
               else magnitude * 0.07739938080495357,
               value
            )
         }
         else -> return value
      }
   }

   /**
    * Each call builds fresh extractor instances in a one-element array; ids 6 to 10 pick a
    * specific extractor and every other id gets ContainerExtractor.
    */
   override fun createExtractors(): Array<MediaExtractor> {
      when (this.id) {
         6 -> return arrayOf<MediaExtractor>(StreamExtractor())
         7 -> return arrayOf<MediaExtractor>(FrameExtractor())
         8 -> return arrayOf<MediaExtractor>(PacketExtractor())
         9 -> return arrayOf<MediaExtractor>(ChunkExtractor())
         10 -> {
            val emptyList = CollectionDefaults.EMPTY
            val offset = TimestampOffset(0L)
            val defaultList = StringList.DEFAULT
            val emptyValue = StringArrayUtils.EMPTY
            val delegate = TaggedDelegate(emptyValue, 2)
            return arrayOf<MediaExtractor>(TransportExtractor(1, emptyList, offset, delegate))
         }
         else -> return arrayOf<MediaExtractor>(ContainerExtractor())
      }
   }

   override fun getValue(): PorterDuffColorFilter {
      // A new filter is built on each call, with the theme's primary color read at that moment;
      // SRC_ATOP tints only where the drawn content already has pixels.
      return PorterDuffColorFilter(ThemeColors.primaryColor(), PorterDuff.Mode.SRC_ATOP)
   }

   override fun apply(value: Any?): Any {
      // Any argument that is not a ComponentContext, null included, makes the cast throw.
      return ScreenHost(value as ComponentContext)
   }

   override fun processRegistrar(registrar: ComponentRegistrar): List<*> {
      return registrar.components
   }

   override fun create(container: ViewMaintenanceBinding): Any {
      // Ids 17, 18 and 19 fetch three different lazy executors and cast them, while id 20 returns
      // ImmediateExecutor. Every unlisted id, including those used by transform and
      // createExtractors, falls back to TransportRegistrar.a.
      when (this.id) {
         4 -> return AbtRegistrar.a(container)
         17 -> return ExecutorsRegistrar.a.get() as ScheduledExecutorService
         18 -> return ExecutorsRegistrar.c.get() as ScheduledExecutorService
         19 -> return ExecutorsRegistrar.b.get() as ScheduledExecutorService
         20 -> {
            val lazyExecutor = ExecutorsRegistrar.a
            return ImmediateExecutor.INSTANCE
         }
         21 -> return TransportRegistrar.c(container)
         22 -> return TransportRegistrar.b(container)
         else -> return TransportRegistrar.a(container)
      }
   }

   override fun onSurfaceRequested(request: LoadRelatedProductsCoroutine) {
      // The texture is sized to the view's current width and height and detached from its GL
      // context. The Surface wrapping it is passed on with an executor and a SurfaceReleaser built
      // from both the surface and the texture.
      val texture = SurfaceTexture(0)
      texture.setDefaultBufferSize(request.view.width, request.view.height)
      texture.detachFromGLContext()
      val surface = Surface(texture)
      request.launch(surface, OffsetFactory.executor(), SurfaceReleaser(0, surface, texture))
   }

   override fun register(listener: RegistrationListener) {
   }

   override fun onFailure(exception: Exception) {
      // A failure without a message is logged as an empty string under the "QR Code" tag.
      val message = exception.message
      Log.e("QR Code", message ?: "")
   }
}

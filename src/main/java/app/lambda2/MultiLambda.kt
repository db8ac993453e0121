/*
 * Bundles many small zero-argument closures into one class: a constructor stores a captured object
 * and an integer kind, and each later invoke casts the captured object to the type that kind
 * expects and runs that body. Kinds 2 through 9 decode ASN.1 content, such as a truth value,
 * integers, octets, text, nested elements and times, and turn index errors into
 * IllegalStateException. Other kinds return view-model owners from captured providers, build log
 * messages, toggle state, sum sizes, group items, create shaders or compute sheet offsets. Any
 * kind outside 0 to 28 resumes a Recomposer frame waiter. A kind that does not match the captured
 * type fails with ClassCastException.
 */
package app.lambda2

import android.graphics.Shader
import androidx.lifecycle.ViewModelStoreOwner
import app.asn1.Asn1Decoder
import app.callbacks2.BlogAdapter
import androidx.compose.ui.unit.dp
import app.asn1.Asn1IntegerReader
import app.asn1.Asn1Octets
import app.asn1.Asn1Reader
import app.asn1.Asn1Sequence
import app.asn1.Asn1TimeValue
import app.asn1.Asn1Wrapper
import sheet.BottomSheetState
import app.bytestring.ByteString2
import app.bytestring.ByteStringList
import androidx.compose.ui.unit.Density
import app.draggable.DraggableState
import app.env.SavedEnvironment
import app.environment.EnvironmentHandler
import app.frame.IndexedValue2
import app.frame.ItemList
import app.frame.KeyedItem
import app.frame.Recomposer
import app.frame.RecomposerState
import app.geometry.OffsetUtils
import app.handler.Handler2
import app.inapp.BorderRadius
import app.inapp.DelayState
import app.inapp.SelfHandledPayload
import app.orders.events.Callback
import app.providers.ProviderA
import app.selectlanguage.FromSettingsLambda
import app.session.ActionKind
import app.settings2.ProviderC
import app.shader.ShaderProvider
import app.store.notifyme.NotifyMeFragmentArg
import app.toggle.ToggleHolder
import com.elmerio.features.menuTheme.search.MenuSearchFragment
import java.math.BigInteger
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import logging2.LogDateFormatter

// Merged zero-argument lambda: [kind] picks the body that [invoke] runs on the captured value.
class MultiLambda (

  private val captured: Any?,

  private val kind: Int,

)  : () -> Any? {

  /**
   * Builds kind 20 around the ActionKind; the Handler2 argument is not kept.
   */
  constructor (
    provider: ActionKind,
    capacity: Handler2,
  ) : this(
    provider,
    20,
  )

  /**
   * Builds kind 19, which captures only the SavedEnvironment for its log message; the
   * EnvironmentHandler is not kept.
   */
  constructor (
    writer: EnvironmentHandler,
    scale: SavedEnvironment,
  ) : this(
    scale,
    19,
  )

  /**
   * Each branch starts by casting captured, and that cast also acts as a smart cast for the member
   * accesses that follow in the branch.
   */
  override fun invoke(): Any? {
    return (
      when (this.kind) {
        0 -> (this.captured as BlogAdapter).invoke() as ViewModelStoreOwner

        1 -> {
          this.captured as DraggableState

          // True only once both sheetValue and intSize hold non-null values.
          this.captured.sheetValue.value != null && this.captured.intSize.value != null
        }

        2 -> {
          this.captured as Asn1Reader

          // Reading past the end surfaces as ArrayIndexOutOfBoundsException, which this and the
          // other decoding kinds rethrow as IllegalStateException with the original as cause.
          try {
            // Yields true as soon as one byte is non-zero, so an all-zero value gives false, and
            // so does an empty one.
            this.captured.bytes.any { buf ->
              buf.toByte() != 0.toByte()
            }
          } catch (e: ArrayIndexOutOfBoundsException) {
            throw IllegalStateException("End of input reached before message was fully decoded", e)
          }
        }

        3 -> {
          this.captured as Asn1IntegerReader

          try {
            val first = this.captured.bytes[0]

            // A redundant leading 0x00 or 0xFF byte is only logged. Decoding still goes on.
            if (this.captured.bytes.size > 1 && ((first == 0.toByte() && this.captured.bytes[1] >= 0) || (first == (-1).toByte() && this.captured.bytes[1] < 0))) {
              this.captured.options.log(
                  "ASN1Integer",
                  "Needlessly long format",
              )
            }

            // BigInteger reads the bytes as big-endian two's complement: 00 80 gives 128 with no
            // log because the 00 keeps the value positive, while 00 7F gives 127 and is logged
            // because the 00 adds nothing.
            BigInteger(
              this.captured.bytes.toList().toByteArray(),
            )
          } catch (e: ArrayIndexOutOfBoundsException) {
            throw IllegalStateException("End of input reached before message was fully decoded", e)
          }
        }

        4 -> {
          this.captured as Asn1Sequence

          // Walks every content byte so that an out-of-range read surfaces as the exception below;
          // the branch itself returns Unit.
          try {
            (this.captured.content as ByteString2).forEach { buf ->
              buf.toByte()
            }
          } catch (e: ArrayIndexOutOfBoundsException) {
            throw IllegalStateException("End of input reached before message was fully decoded", e)
          }

          Unit
        }

        5 -> {
          this.captured as Asn1Octets

          try {
            // Delegates to Asn1Octets.read with the captured object and its bytes, and applies the
            // same exception conversion.
            Asn1Octets.read(this.captured, this.captured.bytes)
          } catch (e: ArrayIndexOutOfBoundsException) {
            throw IllegalStateException("End of input reached before message was fully decoded", e)
          }
        }

        6 -> {
          this.captured as Asn1Sequence

          val content = this.captured.content as ByteString2

          // Decodes the whole content as US-ASCII, one character per byte.
          String(
            content.toByteArray(0, content.size),
            Charsets.US_ASCII,
          )
        }

        7 -> {
          this.captured as Asn1Sequence

          val content = this.captured.content as ByteString2

          // Decodes the whole content as UTF-16BE, two bytes per character with the high byte
          // first, so a 4-byte body gives two characters.
          String(
            content.toByteArray(0, content.size),
            Charsets.UTF_16BE,
          )
        }

        8 -> {
          this.captured as Asn1Wrapper

          var pos = 0
          val results = mutableListOf<Any?>()

          // Walks consecutive encoded elements: each pass reads the header of what remains,
          // decodes exactly header plus body bytes, and advances by that amount, so a 2-byte
          // header with a 3-byte body moves pos by 5. The result lists the decoded values in input
          // order.
          while (pos < this.captured.bytes.size) {
            val rest = this.captured.bytes.slice(pos, this.captured.bytes.size)
            val tagLength = Asn1Decoder.readTagLength(rest, this.captured.options)

            results.add(Asn1Decoder.readValue(rest.slice(0, tagLength.headerSize + tagLength.bodySize), this.captured.options))
            pos += tagLength.headerSize + tagLength.bodySize
          }

          results
        }

        9 -> {
          this.captured as Asn1TimeValue

          // Picks the pattern by length: 13 bytes means a two-digit year followed by Z, and any
          // other length uses the four-digit year form. The parsed local time is taken as UTC and
          // returned as an Instant.
          LocalDateTime.parse(
            String(
              this.captured.bytes.toList().toByteArray(),
              Charsets.UTF_8,
            ), DateTimeFormatter.ofPattern((when {
              (this.captured.bytes.size) == 13 -> "yyMMddHHmmss'Z'"
              else -> "yyyyMMddHHmmss'Z'"
            })),
          ).toInstant(
            ZoneOffset.UTC,
          )
        }

        10 -> (this.captured as ProviderA).invoke() as ViewModelStoreOwner

        11 -> (this.captured as FromSettingsLambda).invoke() as ViewModelStoreOwner

        // Flips the Boolean held in state; the value must be a Boolean or the cast fails.
        12 ->       (this.captured as ToggleHolder).let { it ->
              (it.state).setValue(
                (!(it.state.value as Boolean)),
              )

              Unit
            }

        13 -> {
          // Sums the sizes of all items; an empty list gives 0.
          this.captured as ByteStringList

          (this.captured.items as List<ByteString2>).sumOf { it.size }
        }

        14 -> (this.captured as ProviderC).invoke() as ViewModelStoreOwner

        15 -> {
          val sheetState: BottomSheetState = (this.captured as BottomSheetState)

          // Fails with IllegalArgumentException when no density is attached to the sheet state.
          val density: Density = ((sheetState).density as Density?)?.let { density1 ->
            (density1 as Density)
          } ?: kotlin.run {
            throw IllegalArgumentException("SheetState did not have a density attached. Are you using SheetState with BottomSheetScaffold or ModalBottomSheet component?")
          }

          // Converts 125 dp to pixels with that density; at density 2 this is 250f.
          with(density) { 125.dp.toPx() }
        }

        16 -> (this.captured as NotifyMeFragmentArg).invoke() as ViewModelStoreOwner

        17 -> {
          this.captured as ShaderProvider

          var shader: Shader? = null

          // Creates a shader only when the offset is both specified and not empty; otherwise the
          // branch returns null.
          if (this.captured.offset.value.packedValue != OffsetUtils.Unspecified) {
            if (!OffsetUtils.isEmpty(this.captured.offset.value.packedValue)) {
              val packedValue = this.captured.offset.value.packedValue
              shader = this.captured.shaderFactory.createShader(packedValue)
            }
          }

          shader
        }

        // Kinds 18, 19 and 21 to 24 only build log message strings, some from the captured value.
        18 -> "Core_EnvironmentHandler clearCachedData() : "

        19 -> "Core_EnvironmentHandler setupEnvironment() : Saved Environment: ${this.captured}"

        20 -> {
          val ordinal = (this.captured as ActionKind).ordinal

          if (ordinal == 0) {
            (null!!)
          }

          if (ordinal == 1) {
            (null!!)
          }

          Unit
        }

        21 -> "InApp_8.7.1_Utils loadImage () : will load bitmap. borderRadius: ${this.captured as BorderRadius}"

        // lastShow and currentTime are multiplied by 1000 because Date takes milliseconds, so they
        // are treated as seconds; 60 becomes 60000 ms.
        22 -> "InApp_8.7.1_Utils logCurrentInAppState() : \n Global Delay: ${(this.captured as DelayState).globalDelay}\n Last campaign show at: ${LogDateFormatter.format(Date((this.captured as DelayState).lastShow * 1000L))}\n Current Time: ${LogDateFormatter.format(Date((this.captured as DelayState).currentTime * 1000L))}"

        23 -> "InApp_8.7.1_Utils onSelfHandledAvailable() : Payload: ${this.captured as SelfHandledPayload}"

        24 -> "InApp_8.7.1_ViewBuilder getSuitableInApp() : Not active campaigns passed, no suitable campaign."

        // Returns the captured fragment itself.
        25 -> this.captured as MenuSearchFragment

        // Invokes a nested MultiLambda and casts its result, so the nested one must yield a
        // ViewModelStoreOwner.
        26 -> (this.captured as MultiLambda).invoke() as ViewModelStoreOwner

        27 -> (this.captured as Callback).invoke() as ViewModelStoreOwner

        28 -> {
          this.captured as ItemList

          // Groups the items by (index, value) when a value is present, else by index alone.
          HashMap<Any, LinkedHashSet<Any?>>().also { groups ->
            val size = this.captured.items.size

            // Each item is added to a LinkedHashSet under its key, which keeps insertion order
            // within a group, and a set is created the first time a key appears. For items (0, x)
            // and (1, null) the keys are KeyedItem(0, x) and the index 1.
            for (index in 0 until size) {
              val item = this.captured.items[index] as IndexedValue2<*>
              val value = item.value

              val key: Any = if (value != null) {
                KeyedItem(
                  item.index,
                  value,
                )
              } else {
                item.index
              }

              ((groups[key]) ?: (LinkedHashSet<Any?>().also { set ->
                    groups[key] = set
                  })).add(item)
            }
          }
        }

        else -> {
          // Reached for any negative kind and any kind above 28.
          this.captured as Recomposer

          // Reads the pending continuation and checks the state under stateLock, so both reflect
          // the same moment. A state at or below ShuttingDown throws CancellationException with
          // closeCause as its cause.
          val continuation = synchronized(this.captured.stateLock) {
            val pending = this.captured.pendingContinuation()

            if (this.captured.state.value <= RecomposerState.ShuttingDown) {
              val cause = this.captured.closeCause
              val exception = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
              exception.initCause(cause)
              throw exception
            }

            pending
          }

          // Resumes outside the lock, so the continuation's code does not run while stateLock is
          // held; with no pending continuation nothing is resumed.
          continuation?.resume(Unit)

          Unit
        }
      }
    )
  }
}

/*
 * Runs one of many zero-argument actions chosen by caseId against a single stored receiver, so one
 * class can stand in for many different Function0 callbacks. Most cases cast the receiver and do
 * one of three things: return it, call it and cast the result to ViewModelStoreOwner, or build a
 * log message from it. Case 1 collects file-system roots from a class loader: plain directories
 * directly, and jar files by reading their zip central directory into a ZipFileSystem. Other cases
 * advance a position counter or wrap a JSON-encoded response in a NamedValue list.
 */
package app.callbacks2

import androidx.lifecycle.ViewModelStoreOwner
import app.ui.uploadimages.CouponArgumentLambda
import app.ui.uploadimages.DateWebViewArgumentLambda
import app.ui.uploadimages.OrderOptionsArgumentLambda
import app.ui.uploadimages.SpecialOffersArgumentLambda
import app.ui.uploadimages.SpecialPriceMessageArgumentLambda
import app.cartsheets.ViewModelOwnerLambda
import app.dispatch.UpdateCampaignState
import app.nortavan.NortaVanEventTrackingData
import app.gifting.cities.CityOwnerProducer
import app.model.NamedValue
import app.responses.ResponseFailure
import app.responses.ResponseSuccess
import kotlinx.serialization.json.Json as JsonSerialization
import app.session.CampaignState
import app.session.SessionTerminationReason
import app.ui.uploadimages.UploadImagesSheetLambda
import app.nortavan.NortaVanDisplayer
import app.ui.PositionTracker
import app.zip.CentralDirectoryRecord
import app.zip.ClassLoaderFileSystem
import app.zip.ZipDirectoryEntry
import app.zip.ZipEntryFilter
import app.zip.ZipFormat
import com.elmerio.features.authentication.singupSuccessDialog.SignupSuccessBottomSheetFragment
import com.elmerio.features.forceUpdate.ForceUpdateSheetFragment
import com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideDetailsFragment
import java.io.File
import java.io.IOException
import java.net.URI
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import app.zip.ZipFileSystem
import okio.buffer

/**
 * Both fields are fixed at construction. The receiver must match the type the chosen case casts
 * to; any other type, or null, makes the cast throw when invoke runs, not when the object is
 * built.
 */
class BlogAdapter(@JvmField val receiver: Any?, @JvmField val caseId: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (caseId) {
            // The receiver is itself a zero-argument callable, so it runs first and only its
            // result is cast to ViewModelStoreOwner.
            0 -> return ((receiver as app.callbacks.OwnerProducer)()) as ViewModelStoreOwner
            1 -> {
                receiver as ClassLoaderFileSystem

                // getResources("") lists the roots of the loader's classpath entries. Only file:
                // URLs are kept, each turned into an okio path on the system file system.
                val classLoader = receiver.classLoader
                val list = ArrayList<Pair<FileSystem, Path>>()
                for (url in classLoader.getResources("").toList()) {
                    if (url.protocol == "file") {
                        list.add(receiver.systemFileSystem to File(url.toURI()).toOkioPath())
                    }
                }

                val list1 = ArrayList<Pair<FileSystem, Path>>()
                // Jars are found through their manifest entries, whose URLs look like
                // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF; URLs without the jar:file: prefix or
                // the "!" separator are skipped.
                for (url in classLoader.getResources("META-INF/MANIFEST.MF").toList()) {
                    val urlString = url.toString()
                    if (!urlString.startsWith("jar:file:")) continue
                    val suffixStart = urlString.indexOf("!")
                    if (suffixStart == -1) continue

                    // substring(4, suffixStart) drops "jar:" and everything from "!", so the
                    // example above becomes file:/libs/a.jar.
                    val zipPath = File(URI.create(urlString.substring(4, suffixStart))).toOkioPath()
                    val fileSystem = receiver.systemFileSystem
                    val handle = fileSystem.openReadOnly(zipPath)
                    val zipFileSystem = try {
                        // The end of central directory record is 22 bytes without its comment, so
                        // a shorter file cannot hold one and is rejected.
                        var scanOffset = handle.size() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + handle.size())
                        }
                        // The comment length is a 16-bit field, so the record can begin at most
                        // 65535 bytes before the last possible start; the search stops there,
                        // clamped at offset 0.
                        val stopOffset = maxOf(scanOffset - 65536L, 0L)

                        // Scan backwards for the end of central directory record, which a comment may follow.
                        lateinit var record: CentralDirectoryRecord
                        var commentByteCount = 0
                        while (true) {
                            // A fresh buffered source is opened at each candidate offset and
                            // closed on every path, including when a read throws.
                            val source = handle.source(scanOffset).buffer()
                            var found = false
                            try {
                                if (source.readIntLe() == 101010256) {
                                    val diskNumber = source.readShortLe().toInt() and 0xffff
                                    val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                    val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                    // Counts are read as unsigned 16-bit values. Differing counts
                                    // or a nonzero disk number mean a multi-disk archive, which is
                                    // refused.
                                    if (entryCount != (source.readShortLe().toInt() and 0xffff).toLong() ||
                                        diskNumber != 0 || diskWithCentralDir != 0
                                    ) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the 4-byte central directory size, which is not needed
                                    // to walk the entries.
                                    source.skip(4L)
                                    val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                    commentByteCount = source.readShortLe().toInt() and 0xffff
                                    record = CentralDirectoryRecord(commentByteCount, entryCount, centralDirectoryOffset)
                                    // Consumes the comment bytes; if the file ends before
                                    // commentByteCount bytes, okio throws EOFException and the
                                    // scan ends with that error.
                                    source.readUtf8(commentByteCount.toLong())
                                    found = true
                                }
                            } catch (e: Throwable) {
                                source.close()
                                throw e
                            }
                            source.close()
                            if (found) break
                            // No signature here, so the scan moves back one byte; it fails once it
                            // passes stopOffset.
                            scanOffset--
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        }

                        // A zip64 locator right before the record points to the zip64 end of central directory.
                        val zip64LocatorOffset = scanOffset - 20
                        // The zip64 locator is 20 bytes and sits right before the classic record,
                        // so it is looked for only when that offset is still inside the file.
                        if (zip64LocatorOffset > 0L) {
                            handle.source(zip64LocatorOffset).buffer().use { locator ->
                                if (locator.readIntLe() == 117853008) {
                                    val diskWithCentralDir = locator.readIntLe()
                                    val zip64RecordOffset = locator.readLongLe()
                                    // The locator's total disk count must be 1 and its disk field
                                    // 0; anything else is a spanned archive.
                                    if (locator.readIntLe() != 1 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    handle.source(zip64RecordOffset).buffer().use { zip64 ->
                                        val signature = zip64.readIntLe()
                                        if (signature != 101075792) {
                                            throw IOException(
                                                "bad zip: expected " + ZipFormat.hex(101075792) +
                                                    " but was " + ZipFormat.hex(signature)
                                            )
                                        }
                                        // Skips the 8-byte record size and the two 2-byte version
                                        // fields to reach the disk numbers.
                                        zip64.skip(12L)
                                        val diskNumber = zip64.readIntLe()
                                        val diskWithCentralDirStart = zip64.readIntLe()
                                        val entryCount = zip64.readLongLe()
                                        if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips the 8-byte central directory size.
                                        zip64.skip(8L)
                                        val centralDirectoryOffset = zip64.readLongLe()
                                        // The zip64 values replace the classic count and offset,
                                        // but commentByteCount from the classic record is kept.
                                        record = CentralDirectoryRecord(commentByteCount, entryCount, centralDirectoryOffset)
                                    }
                                }
                            }
                        }

                        val entries = ArrayList<ZipDirectoryEntry>()
                        // The central directory is read from one source in order, so each loop
                        // pass reads one entry from ZipFormat.readEntry.
                        handle.source(record.centralDirectoryOffset).buffer().use { source ->
                            var index = 0L
                            while (index < record.entryCount) {
                                val entry = ZipFormat.readEntry(source)
                                // A local header must come before the central directory; any entry
                                // pointing at or past it makes the archive invalid.
                                if (entry.offset >= record.centralDirectoryOffset) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // Every entry is read so the source keeps advancing, but only
                                // entries the filter accepts go into the index.
                                if (ZipEntryFilter.INSTANCE.invoke(entry) as Boolean) {
                                    entries.add(entry)
                                }
                                index++
                            }
                        }
                        ZipFileSystem(zipPath, fileSystem, ZipFormat.buildIndex(entries))
                    } catch (e: Throwable) {
                        // On any failure the handle is closed, and a close error is attached to
                        // the original as suppressed before rethrowing, so the first cause is
                        // kept.
                        try {
                            handle.close()
                        } catch (closeError: Throwable) {
                            e.addSuppressed(closeError)
                        }
                        throw e
                    }
                    // After a successful build the handle is closed and close errors are ignored.
                    try {
                        handle.close()
                    } catch (ignored: Throwable) {
                    }
                    // Each jar is paired with ClassLoaderFileSystem.ROOT.
                    list1.add(zipFileSystem to ClassLoaderFileSystem.ROOT)
                }
                // Directory roots come before jar roots. One bad jar throws out of invoke, so no
                // list is returned at all.
                return list + list1
            }

            2 -> {
                receiver as PositionTracker
                // Increments currentPosition only when it equals this tracker's position: position
                // 3 with current 3 leaves current at 4, while current 4 is left unchanged.
                val isDropping = receiver.position == receiver.currentPosition.get()
                if (isDropping) receiver.currentPosition.set(receiver.currentPosition.get() + 1)
                return Unit
            }

            3 -> {
                // The cast only checks the receiver's type; the message is fixed.
                receiver as app.nortavan.NortaVanDisplayer
                return "InApp_8.7.1_AppOpenHandler clearHtmlAssetsCache() : clearing html assets"
            }

            // The campaign id comes from the receiver, and the state is always
            // CampaignState.SHOWN.
            4 -> return "InApp_8.7.1_UpdateCampaignState update() : Update State: ${CampaignState.SHOWN}, Campaign-id:${(receiver as UpdateCampaignState).campaignId}"
            5 -> return receiver as SignupSuccessBottomSheetFragment
            // The receiver is another BlogAdapter, so this runs that adapter's own case first and
            // casts its result.
            6 -> return ((receiver as BlogAdapter)()) as ViewModelStoreOwner
            7 -> return ((receiver as CityOwnerProducer)()) as ViewModelStoreOwner
            8 -> return ((receiver as app.gifting.cities.CityStoreOwnerProducer)()) as ViewModelStoreOwner
            9 -> {
                // Encodes with the default Json instance and labels the result with the type name
                // in a one-element list.
                val responseString = JsonSerialization.encodeToString(ResponseSuccess.serializer(), receiver as ResponseSuccess)
                return listOf(NamedValue("ResponseSuccess", responseString))
            }

            10 -> {
                // Same as case 9, for ResponseFailure.
                val responseString = JsonSerialization.encodeToString(ResponseFailure.serializer(), receiver as ResponseFailure)
                return listOf(NamedValue("ResponseFailure", responseString))
            }

            11 -> return "InApp_8.7.1_NortaVanEventHelper trackSessionTerminationEvent(): Session Termination Reason ${receiver as SessionTerminationReason}"
            12 -> return "InApp_8.7.1_NortaVanEventHelper trackNortaVanEvent(): ${receiver as NortaVanEventTrackingData}"
            13 -> return ((receiver as UploadImagesSheetLambda)()) as ViewModelStoreOwner
            // Builds a log prefix from the displayer's tag, which must be a non-null String or the
            // cast throws.
            14 -> return "${(receiver as NortaVanDisplayer).tag as String} execute(): "
            15 -> return receiver as ForceUpdateSheetFragment
            16 -> return ((receiver as BlogAdapter)()) as ViewModelStoreOwner
            17 -> return ((receiver as CouponArgumentLambda)()) as ViewModelStoreOwner
            18 -> return ((receiver as DateWebViewArgumentLambda)()) as ViewModelStoreOwner
            19 -> return receiver as DeleteCartProductSheetFragment
            20 -> return ((receiver as BlogAdapter)()) as ViewModelStoreOwner
            21 -> return ((receiver as OrderOptionsArgumentLambda)()) as ViewModelStoreOwner
            22 -> return ((receiver as SpecialOffersArgumentLambda)()) as ViewModelStoreOwner
            23 -> return receiver as SpecialPriceSheetFragment
            24 -> return ((receiver as BlogAdapter)()) as ViewModelStoreOwner
            25 -> return ((receiver as SpecialPriceMessageArgumentLambda)()) as ViewModelStoreOwner
            26 -> return ((receiver as ViewModelOwnerLambda)()) as ViewModelStoreOwner
            27 -> return receiver as WriteNoteSheetFragment
            // Any caseId not listed above, including negative values and values above 28, reaches
            // the else branch and casts the receiver to SizeGuideDetailsFragment.
            28 -> return ((receiver as BlogAdapter)()) as ViewModelStoreOwner
            else -> return receiver as SizeGuideDetailsFragment
        }
    }
}

/*
 * Gathers several unrelated factory and callback roles in one class that keeps no fields. It
 * builds a SQLite open helper from an open-helper configuration, Glide request managers, media
 * sources over a ByteBuffer, fresh concurrent maps and typefaces. It also forwards Rx errors to
 * the global plugin handler and reads a stored remote configuration. Since nothing is stored, its
 * methods can be called in any order. Typeface results always come from the companion's
 * createTypeface, and the companion also holds a piecewise-linear table lookup and a routine that
 * copies a stored uid into user attributes.
 */
package io.sentry.hints

import attributes.AttributeHandler
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as ClientConfiguration
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory as ClientFactory
import androidx.sqlite.db.SupportSQLiteOpenHelper as ClientResult
import coremodule.CoreModuleState
import android.content.Context
import android.graphics.Typeface
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import driver.SqliteDriverConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.b_2
import com.bumptech.glide.RequestManager
import com.google.gson.internal.ObjectConstructor
import io.reactivex.functions.Consumer as ErrorConsumer
import metadata.MetadataProvider
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.sentry.android.sqlite.c_2
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import kotlin.Lazy
import lists.SharedEntry
import lists.SharedLists
import com.bumptech.glide.manager.Lifecycle as LifecycleSource
import com.bumptech.glide.manager.RequestManagerTreeNode as ManagerTreeNode
import com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory as NsString
import media.ByteBufferDataSource
import media.PlatformMediaFactory
import androidx.compose.ui.text.font.GenericFontFamily as FontFamilyEntry
import androidx.compose.ui.text.font.FontWeight
import font.TypefaceFactory
import org.json.JSONObject
import parser.RemoteConfigParser
import io.reactivex.plugins.RxJavaPlugins as RxPlugins
import registry.SdkRegistry
import sdkremote.RemoteConfig
import remoteconfig.RemoteConfigs
import sdk.SdkInstance
import android.text.Spannable as SpannableText
import storage.ReportsRepository.DataAccessor as SdkInstanceHolder

class i :
    PlatformMediaFactory<ByteBuffer>,
    NsString,
    ErrorConsumer<Throwable>,
    ClientFactory,
    ObjectConstructor<Any>,
    MetadataProvider,
    TypefaceFactory {
    constructor() {
        val sharedList = SharedLists.DEFAULT
        val sharedEntry = SharedEntry.DEFAULT
    }

    constructor(mode: Int)

    /**
     * Copies the configuration's name, callback, context and two boolean flags into the driver
     * config fields shown, and returns whatever c_2.a gives back for it.
     */
    override fun create(clientConfig: ClientConfiguration): ClientResult {
        val dbName = clientConfig.name
        val tags = clientConfig.callback
        val context = clientConfig.context
        val debug = clientConfig.useNoBackupDirectory
        val encryptDb = clientConfig.allowDataLossOnRecovery
        return c_2.a(
            SqliteDriverConfig(
                context = context,
                dbName = dbName,
                tags = tags,
                debug = debug,
                encrypted = encryptDb,
            ),
        )
    }

    /**
     * Wrapping marks the error as having had no subscriber handler before it goes to the
     * process-wide RxJavaPlugins error hook.
     */
    override fun accept(t: Throwable) {
        RxPlugins.onError(OnErrorNotImplementedException(t))
    }

    /**
     * Picks a suffix from the weight's hundreds digit: weight 500 gives 5 and "-medium", 700 gives
     * 7 and no suffix, 950 gives 9 and "-black".
     */
    override fun typefaceFor(
        family: FontFamilyEntry,
        weight: FontWeight,
        style: Int,
    ): Typeface? {
        var name = family.name
        when (weight.weight / 100) {
            0, 1 -> name += "-thin"
            2, 3 -> name += "-light"
            4 -> {}
            5 -> name += "-medium"
            6, 7 -> {}
            8, 9, 10 -> name += "-black"
        }
        var typeface: Typeface? = null
        if (name.isNotEmpty()) {
            val nameTypeface: Typeface = createTypeface(name, weight, style)
            // An unknown family name resolves to a default typeface, so a result equal to either
            // default means the suffixed name was not found and is discarded.
            if (nameTypeface != Typeface.create(Typeface.DEFAULT, b_2.n(weight, style)) &&
                nameTypeface != createTypeface(null, weight, style)
            ) {
                typeface = nameTypeface
            }
        }
        // Falls back to the plain family name whenever the suffixed lookup was skipped or
        // rejected.
        if (typeface == null) {
            typeface = createTypeface(family.name, weight, style)
        }
        return typeface
    }

    override fun defaultTypeface(
        weight: FontWeight,
        style: Int,
    ): Typeface? = createTypeface(null, weight, style)

    fun scale(
        first: Float,
        second: Float,
    ): Float = 1.0f

    override fun build(
        glide: Glide,
        lifecycle: LifecycleSource,
        treeNode: ManagerTreeNode,
        context: Context,
    ): RequestManager = RequestManager(glide, lifecycle, treeNode, context)

    fun isSpannable(text: CharSequence): Boolean = text is SpannableText

    /**
     * Never throws: a missing or empty stored value, a failed cast, bad JSON or a parser error all
     * yield RemoteConfigs.empty().
     */
    fun fetchRemoteConfig(
        context: Context,
        sdkInstance: SdkInstance,
    ): RemoteConfig {
        var remoteConfig: RemoteConfig
        try {
            sdkInstance.logger.log { "fetchRemoteConfig(): Fetching remote config" }
            val storeHelper = SdkRegistry.fetch(context, sdkInstance).localRepository.remoteStore as SdkInstanceHolder
            // The key-value store is read first; preferences are consulted only when that entry or
            // its value is null.
            val remoteConfigJson = storeHelper.keyValueStore.getKeyValue("remote_configuration")?.value
                ?: storeHelper.preferences.getString("remote_configuration", null)
            // Only null and "" are filtered here; any other text that is not valid JSON makes
            // JSONObject throw, which the catch below handles.
            if (remoteConfigJson.isNullOrEmpty().not()) {
                val json = JSONObject(remoteConfigJson)
                sdkInstance.logger.log { "fetchRemoteConfig(): parsing remote config: $json" }
                remoteConfig = RemoteConfigParser.toConfig(RemoteConfigParser.toJson(json))
            } else {
                remoteConfig = RemoteConfigs.empty()
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "fetchRemoteConfig() failed" }
            remoteConfig = RemoteConfigs.empty()
        }
        return remoteConfig
    }

    /**
     * The buffer is wrapped, not copied up front; an IOException from setDataSource reaches the
     * caller.
     */
    @Throws(IOException::class)
    override fun initExtractor(
        extractor: MediaExtractor,
        source: ByteBuffer,
    ) {
        extractor.setDataSource(ByteBufferDataSource(source))
    }

    override fun initRetriever(
        retriever: MediaMetadataRetriever,
        source: ByteBuffer,
    ) {
        retriever.setDataSource(ByteBufferDataSource(source))
    }

    /**
     * Each call returns a new, empty map, so built objects never share state.
     */
    override fun construct(): Any = ConcurrentHashMap<Any, Any>()

    companion object {
        /**
         * Looks [value] up in [fromValues] and maps it onto [toValues], interpolating linearly
         * between neighbouring entries and scaling by the last entry beyond the table.
         */
        @JvmStatic
        fun lookupAndInterpolate(
            value: Float,
            fromValues: FloatArray,
            toValues: FloatArray,
        ): Float {
            // Requires fromValues sorted ascending and non-empty, and toValues at least as long.
            // The magnitude is looked up and the sign reapplied, so the table serves negative
            // inputs too.
            val absValue = abs(value)
            val signum = value.sign
            var index = Arrays.binarySearch(fromValues, absValue)
            val result: Float
            if (index >= 0) {
                // Exact hit: with fromValues [1,2,4] and toValues [10,20,40], value -2 gives -20.
                result = signum * toValues[index]
            } else {
                // binarySearch returns -(insertionPoint) - 1 when the value is not found
                index++
                val upperIndex = -index
                val lowerIndex = upperIndex - 1
                // Insertion point at the end means abs(value) is above the last entry.
                if (lowerIndex >= fromValues.size - 1) {
                    val lastFrom = fromValues[fromValues.size - 1]
                    val lastTo = toValues[fromValues.size - 1]
                    // Extrapolates along the line through the origin and the last pair: value 8
                    // with the table above gives 40 / 4 * 8 = 80; a last entry of 0 yields 0
                    // instead of dividing by zero.
                    result = if (lastFrom != 0.0f) lastTo / lastFrom * value else 0.0f
                } else {
                    val lowerFrom: Float
                    val upperFrom: Float
                    val lowerTo: Float
                    val upperTo: Float
                    // Below the first entry, interpolates from (0, 0): value 0.5 gives fraction
                    // 0.5 toward (1, 10), so 5.
                    if (lowerIndex == -1) {
                        upperFrom = fromValues[0]
                        upperTo = toValues[0]
                        lowerFrom = 0.0f
                        lowerTo = 0.0f
                    } else {
                        lowerFrom = fromValues[lowerIndex]
                        upperFrom = fromValues[upperIndex]
                        lowerTo = toValues[lowerIndex]
                        upperTo = toValues[upperIndex]
                    }
                    // Equal bounds would divide by zero, so the fraction falls back to 0. Example:
                    // value -3 falls between 2 and 4, fraction (3-2)/(4-2) = 0.5.
                    val fraction = if (lowerFrom == upperFrom) 0.0f else (absValue - lowerFrom) / (upperFrom - lowerFrom)
                    // Clamping keeps the result between the two neighbouring outputs; for -3 this
                    // gives -(20 * 0.5 + 20) = -30.
                    result = signum * ((upperTo - lowerTo) * max(0.0f, min(1.0f, fraction)) + lowerTo)
                }
            }
            return result
        }

        @JvmStatic
        fun createTypeface(
            name: String?,
            weight: FontWeight,
            style: Int,
        ): Typeface {
            // Shortcut only when no name, style 0 and normal weight are all given; every other
            // case maps weight and style through b_2.n.
            if (style == 0 && weight == FontWeight.Normal && (name == null || name.isEmpty())) {
                return Typeface.DEFAULT
            }
            val androidTypefaceStyle = b_2.n(weight, style)
            // A null or empty name uses the platform default family with the mapped style;
            // otherwise the named family is requested.
            return if (name != null && name.isNotEmpty()) {
                Typeface.create(
                    name,
                    androidTypefaceStyle,
                )
            } else {
                Typeface.defaultFromStyle(androidTypefaceStyle)
            }
        }

        @JvmStatic
        fun addUidToConfig(
            context: Context,
            sdkInstance: SdkInstance,
        ) {
            val moduleLevel = CoreModuleState.level
            try {
                sdkInstance.config.remote.isEnabled
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) { "addUidToConfig() : " }
            }
            val errorSink = SdkRegistry.get(sdkInstance).errorSink
            // Reading value forces the lazy handler; everything after this uses the handler's own
            // SDK instance rather than the one passed in.
            val handler = (errorSink.lazyHandler as Lazy<*>).value as AttributeHandler
            val handlerInstance = handler.sdkInstance
            try {
                handlerInstance.logger.log { "addUidToConfig()" }
                // Proceeds only when the anonymous keys include "uid", a non-empty uid is stored
                // and the attributes lack "uid"; each failed check logs and returns without
                // writing.
                if (handlerInstance.config.attributes.anonymousKeys.isEmpty()) {
                    handlerInstance.logger.log { "addUidToConfig(): Anonymous keys are empty" }
                    return
                }
                if (!handlerInstance.config.attributes.anonymousKeys.contains("uid")) {
                    // Anonymous key doesn't contain uid key, return.
                    handlerInstance.logger.log {
                        "addUidToConfig(): Anonymous keys " +
                            "doesn't contain uid key."
                    }
                    return
                }

                val repository = SdkRegistry.fetch(context, handlerInstance)
                val localRepository = repository.localRepository
                val uid = localRepository.readUid()
                if (uid.isNullOrEmpty()) {
                    handlerInstance.logger.log {
                        "addUidToConfig() : No uid available for anonymous keys."
                    }
                    return
                }
                // Null stored attributes count as an empty map, so the write below then holds only
                // the uid.
                val userAttributes = localRepository.getUserAttributes() ?: emptyMap()
                if (userAttributes.containsKey("uid")) {
                    handlerInstance.logger.log {
                        "addUidToConfig() : " +
                            "uid already present in attributes"
                    }
                    return
                }

                // The new map keeps every existing attribute and adds uid, which the earlier check
                // shows is absent, so nothing is overwritten.
                val updatedAttribute = buildMap {
                    putAll(userAttributes)
                    put("uid", uid)
                }
                repository.updateUserAttributes(updatedAttribute)
            } catch (t: Throwable) {
                handlerInstance.logger.log(1, t) { "addUidToConfig() : " }
            }
        }
    }
}

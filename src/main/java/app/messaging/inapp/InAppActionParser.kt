/*
 * Converts raw input into app objects: action JSON into typed actions, a GIF drawable into file
 * bytes, ASN.1 bytes into a Payload, text and button views into display models, and JSON attribute
 * strings into a ParamsBundle. The class keeps no fields, so each method works only on its
 * arguments and calls may come in any order. buildButtonModel starts from createBaseModel and then
 * fills in the button part. Each model builder rejects a missing colour by throwing
 * IllegalArgumentException.
 */
package app.messaging.inapp

import actions.CallAction
import actions.CopyAction
import actions.CouponAction
import actions.CustomAction
import actions.NavigateAction
import actions.RemindLaterAction
import actions.ShareAction
import actions.SnoozeAction
import actions.TrackAction
import android.text.TextUtils
import android.util.Log
import model.ActionModelBuilder as AppConfig3
import app.shared.JsonValidator
import asn1.Asn1Decoder
import asn1.Asn1Wrapper
import asn1.DecoderLogger
import attributes.ParamsBundle
import bytes.OffsetFactory
import com.bumptech.glide.load.resource.gif.GifDrawable
import components.Factory
import components.Parser
import datastore.DataStoreManager
import logging.Logger as Log2
import encoding.EncoderOptions
import encoding.FileUploadFailedEvent
import files.BufferFiles
import geo.GeoLocation
import io.sentry.internal.debugmeta.c_2
import java.io.File
import java.io.IOException
import logging.Logger as Logger2
import logging2.FetchSchemaFlow
import logging2.JsonBundleConverter
import messages.DigitalCodeView
import messages.FileUploadViewHolder
import messages.TextModel
import model.ActionModel
import model.MessageResponseEvent
import model.ProductActionListener
import org.json.JSONException
import org.json.JSONObject
import payload.Payload
import resource.ResourceRef
import store.StateSelector
import store.StoreState

class InAppActionParser : Parser, StateSelector, FileUploadFailedEvent, DataStoreManager, Factory {

    /**
     * Picks the action type from "name", and each result is built from a c_2 made from that name
     * and the whole JSON. A required key that is missing throws JSONException. An unknown name or
     * an unsupported track type gives null.
     */
    @Throws(JSONException::class)
    fun parseAction(actionJson: JSONObject): c_2? {

        val actionName = actionJson.getString("name")

        // getString throws when "name" is absent, so this check catches only an empty or
        // whitespace-only name.
        if(actionName.isNullOrBlank()){
            return null
        }

        // The first four names need only a string "value"; for example
        // {"name":"copy","value":"A1"} gives CopyAction with "A1".
        return when (actionName) {
            "coupon" -> CouponAction(c_2(actionName, actionJson), actionJson.getString("value"))

            "call" -> CallAction(c_2(actionName, actionJson), actionJson.getString("value"))
            "share" -> ShareAction(c_2(actionName, actionJson), actionJson.getString("value"))
            "copy" -> CopyAction(c_2(actionName, actionJson), actionJson.getString("value"))


            "track" -> {
                // "type" is required. "event" works without kvPairs, so
                // {"name":"track","type":"event","value":"v"} gets a null valueOf. "userAttribute"
                // returns null when kvPairs is absent.
                val type = actionJson.getString("type")
                if (type.isNullOrBlank()) {
                    null
                } else {
                    // optJSONObject gives null when kvPairs is absent or is not an object, but a
                    // present kvPairs without "valueOf" still throws on getString.
                    val kvPairs = actionJson.optJSONObject("kvPairs")
                    when (type) {
                        "event" -> TrackAction(
                            c_2(actionJson.getString("name"), actionJson),
                            type,
                            kvPairs?.getString("valueOf"),
                            actionJson.getString("value")
                        )

                        "userAttribute" -> if (kvPairs != null) TrackAction(
                            c_2(actionJson.getString("name"), actionJson),
                            type,
                            kvPairs.getString("valueOf"),
                            actionJson.getString("value")
                        ) else null

                        else -> null
                    }
                }
            }

            "navigate" -> NavigateAction(
                c_2(actionName, actionJson),
                actionJson.getString("type"),
                actionJson.getString("value"),
                if (actionJson.has("kvPairs")) {
                    // A kvPairs key that is present but not an object throws here; a missing key
                    // passes null as the bundle.
                    val kvPairs = actionJson.getJSONObject("kvPairs")
                    JsonBundleConverter.toBundle(kvPairs)
                } else {
                    null
                }
            )

            "snooze" -> {
                // "value" must be readable as an int, or getInt throws JSONException.
                SnoozeAction(c_2(actionName, actionJson), actionJson.getInt("value"))
            }

            "remindLater" -> {
                // kvPairs is required here, and each hour field falls back to -1. For example
                // {"remindAfterHours":4} gives (4, -1, base).
                val getValue = actionJson.getJSONObject("kvPairs")
                val base = c_2(actionJson.getString("name"), actionJson)
                RemindLaterAction(
                    getValue.optInt("remindAfterHours", -1),
                    getValue.optInt("remindTomorrowAt", -1),
                    base
                )
            }

            "custom" -> CustomAction(
                c_2(actionName, actionJson), actionJson.getString("value")
            )

            else -> {
                val loggerTag = Logger2.defaultTag
                // Unknown names are logged rather than thrown, so callers get null here just as
                // for a blank name.
                Log2.log(1) { "parseAction: Unknown action name $actionName" }
                null
            }
        }
    }

    /**
     * Writes a read-only view of the GIF's buffer to the file. An IOException returns false and is
     * logged only when the "GifEncoder" tag allows WARN. A data value that is not a ResourceRef
     * holding a GifDrawable throws ClassCastException.
     */
    override fun encode(data: Any, file: File, options: EncoderOptions): Boolean {
        val drawable = (data as ResourceRef<*>).get() as GifDrawable
        var success: Boolean
        try {
            BufferFiles.writeToFile(
                drawable.buffer.asReadOnlyBuffer(),
                file
            )
            success = true
        } catch (e: IOException) {
            // 5 is Log.WARN
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            success = false
        }
        return success
    }

    /**
     * Returns the state's value as it is, without copying or mapping it.
     */
    override fun select(state: StoreState): Any? {
        return state.value
    }

    /**
     * Gives 1 for every options value.
     */
    override fun encodeStrategy(options: EncoderOptions): Int {
        return 1
    }

    companion object {
        @JvmStatic
        fun parseBytes(`in`: ByteArray): Payload {
            return Payload(Asn1Decoder.decode(OffsetFactory.fromBytes(`in`), DecoderLogger) as Asn1Wrapper)
        }

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun buildTextModel(textModel: TextModel): ProductActionListener {
            val color = if (!TextUtils.isEmpty(textModel.getHexColor())) textModel.getHexColor() else null
            val text = if (!TextUtils.isEmpty(textModel.getText())) textModel.getText() else null
            if (TextUtils.isEmpty(color)) {
                throw IllegalArgumentException("Text model must have a color")
            }
            return ProductActionListener(text, color)
        }

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun buildButtonModel(
            baseModel: DigitalCodeView,
            buttonModel: FileUploadViewHolder
        ): ActionModel {
            val baseBuilder = createBaseModel(baseModel)
            // A button equal to the default instance skips every check and returns only the base
            // model's parts.
            if (buttonModel == FileUploadViewHolder.getDefaultInstance()) {
                return ActionModel(baseBuilder.first as String?, baseBuilder.second as MessageResponseEvent?)
            }
            val backgroundColor =
                if (!TextUtils.isEmpty(buttonModel.getBackgroundColor())) buttonModel.getBackgroundColor() else null
            // Text is read only when hasText is set, but it is required below. A text with an
            // empty colour throws its own error before the background check runs.
            var textModel: ProductActionListener? = null
            if (buttonModel.hasText()) {
                val text = buttonModel.getText()
                val text1 = text.getText()
                val inAppText = if (!TextUtils.isEmpty(text1)) text1 else null
                val color = if (!TextUtils.isEmpty(text.getHexColor())) text.getHexColor() else null

                if (TextUtils.isEmpty(color)) {
                    throw IllegalArgumentException("Text model must have a color")
                }
                textModel = ProductActionListener(inAppText, color)
            }
            // The background colour is checked before the text. For example, background "#000"
            // with no text throws "Button model must have text".
            if (TextUtils.isEmpty(backgroundColor)) {
                throw IllegalArgumentException("Button model must have a color")
            } else if (textModel == null) {
                throw IllegalArgumentException("Button model must have text")
            } else {
                val buttonModel2 = MessageResponseEvent(textModel, backgroundColor)
                // Storing the button on the base builder lets ActionModel receive the image URL
                // and the button together.
                baseBuilder.second = buttonModel2
                return ActionModel(baseBuilder.first as String?, baseBuilder.second as MessageResponseEvent?)
            }
        }

        @JvmStatic
        fun createBaseModel(baseModel: DigitalCodeView): AppConfig3 {
            val displayConfig = AppConfig3()
            if (!TextUtils.isEmpty(baseModel.getUrl())) {
                val imageUrl = baseModel.getUrl()
                if (!TextUtils.isEmpty(imageUrl)) {
                    displayConfig.first = imageUrl
                }
            }
            return displayConfig
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseAttributes(
            stringTypedAttributes: String?,
            locationAttributes: String?,
            booleanAttributes: String?,
            trackCustomUserProperties: Boolean
        ): ParamsBundle {
            val attributesBundle = ParamsBundle(0.toByte(), 4)
            // Each of the three inputs is skipped when it is null, blank or fails JsonValidator.
            // An invalid string therefore adds nothing instead of throwing.
            if (stringTypedAttributes != null && !stringTypedAttributes.isBlank() && JsonValidator.isValid(
                    stringTypedAttributes
                )
            ) {
                val stringTypedAttributes = JSONObject(stringTypedAttributes)
                val toTypedAttributes = stringTypedAttributes.keys()
                while (toTypedAttributes.hasNext()) {
                    val key = toTypedAttributes.next() as String?
                    if (!key.isNullOrBlank()) {
                        // Values go in as JSONObject returns them, so a key with a blank name is
                        // dropped.
                        attributesBundle.addAttribute(stringTypedAttributes.get(key), key)
                    }
                }
            }
            if (locationAttributes != null && !locationAttributes.isBlank() && JsonValidator.isValid(
                    locationAttributes
                )
            ) {
                val locationAttributes = JSONObject(locationAttributes)
                val keys = locationAttributes.keys()
                while (keys.hasNext()) {
                    val key = keys.next() as String?
                    val location = locationAttributes.get(key) as JSONObject
                    if (!key.isNullOrBlank()) {
                        attributesBundle.addAttribute(
                            GeoLocation(
                                location.getDouble("latitude"),
                                location.getDouble("longitude")
                            ), key
                        )
                    }
                }
            }
            if (booleanAttributes != null && !booleanAttributes.isBlank() && JsonValidator.isValid(
                    booleanAttributes
                )
            ) {
                val obj = JSONObject(booleanAttributes)
                val keys = obj.keys()
                while (keys.hasNext()) {
                    val key = keys.next() as String?
                    if (!key.isNullOrBlank()) {
                        // Each value is read as a string, parsed by FetchSchemaFlow, and then
                        // written straight into attributeValues, which must be a LinkedHashMap or
                        // the cast throws. A key written here overwrites whatever that map already
                        // holds for it.
                        val value = obj.getString(key)
                        if (!key.isBlank()) {
                            @Suppress("UNCHECKED_CAST")
                            val extraData = attributesBundle.attributeValues as LinkedHashMap<String, Any?>
                            extraData[key] = FetchSchemaFlow.parse(value)
                        }
                    }
                }
            }
            // A true flag turns enabled off, while false leaves enabled as the constructor set it.
            if (trackCustomUserProperties) {
                attributesBundle.enabled = false
            }
            return attributesBundle
        }
    }
}

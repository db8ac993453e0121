/*
 * Serializes configuration values in one of three shapes chosen by kind. Kind 0 writes a location
 * or generic JSON, kind 1 writes an AppComponent as a two-element structure, and any other value
 * writes an AppLocalization as a four-element structure. The structured shapes take their
 * descriptors from DescriptorBuilder, so the element indexes used in serialize must follow the
 * order declared there. Deserializing returns a freshly built default for the kind.
 */
package app.serializers

import android.location.Location
import config.AppComponent
import config.AppLocalization
import config.EmitterDefaults
import config.LocalizationFactory
import config.ResponseEmitter
import geo.LatLng
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import util.toSerializable

public class ConfigSerializer public constructor(
    public val kind: Int,
) : KSerializer<Any> {

    /**
     * Recomputed on every access; kind 0 declares no elements.
     */
    override val descriptor: SerialDescriptor
        get() {
            return when (kind) {
                0 -> {
                    buildClassSerialDescriptor("JSONObject")
                }

                1 -> {
                    // Serializer kind 1 uses builder kind 0, since IN_APP_CONFIG is
                    // DescriptorBuilder(0).
                    buildClassSerialDescriptor("InAppConfig",
                        builderAction = DescriptorBuilder.IN_APP_CONFIG)
                }

                else -> {
                    buildClassSerialDescriptor("TrackingOptOutConfig",
                        builderAction = DescriptorBuilder.TRACKING_OPT_OUT_CONFIG)
                }
            }
        }

    override fun serialize(
        encoder: Encoder,
        value: Any,
    ) {
        when (kind) {
            0 -> {
                if (value is LatLng) {
                    encoder.encodeSerializableValue(LatLng.serializer(), value = value)
                } else if (value is Location) {
                    encoder.encodeSerializableValue(LatLng.serializer(), LatLng(value.latitude, value.longitude))
                } else {
                    // Any other value goes through toSerializable and is written as a JsonElement.
                    encoder.encodeSerializableValue(JsonElement.serializer(), value.toSerializable())
                }
            }

            1 -> {
                // Throws ClassCastException when value is not an AppComponent.
                value as AppComponent

                val serialDesc = descriptor
                val composite = encoder.beginStructure(serialDesc)

                // opt-out activities are written as their class names
                val list = value.optOutActivities
                // A null list is written as an empty list.
                val result = list?.map { it.name } ?: emptyList()
                // Indexes 0 and 1 match the optOutActivities and isShowInAppInNewActivityEnabled
                // order in IN_APP_CONFIG.
                composite.encodeSerializableElement(descriptor, 0, ListSerializer(String.serializer()), result)

                // `isShowInAppInNewActivityEnabled` is always written as false
                composite.encodeBooleanElement(descriptor, 1, false)
                // Each element write must sit between beginStructure and this call.
                composite.endStructure(serialDesc)
            }

            else -> {
                value as AppLocalization

                val serialDesc = descriptor
                val composite = encoder.beginStructure(serialDesc)

                // `isCarrierTrackingEnabled` is always written as true
                composite.encodeBooleanElement(descriptor, 0, true)

                // Indexes 0 to 3 follow the TRACKING_OPT_OUT_CONFIG order: carrier, device
                // attribute, opt-out activities, screen name tracking.
                composite.encodeBooleanElement(descriptor, 1, value.isDeviceAttributeTrackingEnabled)

                // opt-out activities are written as their class names
                val list2 = value.optOutActivities
                val result2 = list2?.map { it.name } ?: emptyList()
                composite.encodeSerializableElement(descriptor, 2, ListSerializer(String.serializer()), result2)

                composite.encodeSerializableElement(descriptor, 3, ResponseEmitter.serializer(), value.screenNameTrackingConfig)

                composite.endStructure(serialDesc)
            }
        }
    }

    override fun deserialize(decoder: Decoder): Any {
        return when (kind) {
            0 -> Any()

            1 -> AppComponent(EmitterDefaults.DEFAULT_OPT_OUT_ACTIVITIES)

            else -> LocalizationFactory.create()
        }
    }
}

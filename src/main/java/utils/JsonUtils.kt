package utils

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import org.json.JSONArray
import org.json.JSONObject

/**
 * JSON text of serializable values, for the SDK's log entries (an attribute or an event written out
 * whole).
 */
object JsonUtils {
    /** [value] as JSON text: a class or map as an object, a list as an array. */
    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String {
        val encoder = JsonTreeEncoder(null, false)
        encoder.encodeSerializableValue(serializer, value)
        val result = encoder.result
        return if (result is String) JSONObject.quote(result) else result.toString()
    }

    /** Builds org.json values: each structure gets its own encoder over its JSONObject or JSONArray. */
    private class JsonTreeEncoder(private val container: Any?, private val isMap: Boolean) : AbstractEncoder() {
        override val serializersModule: SerializersModule = EmptySerializersModule()

        var result: Any? = container
        private var key: String? = null
        private var keyNext = false

        override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
            // A map's elements alternate key, value; a class's elements are named.
            if (isMap) keyNext = index % 2 == 0 else if (container is JSONObject) key = descriptor.getElementName(index)
            return true
        }

        override fun encodeValue(value: Any) = put(value)

        override fun encodeNull() = put(JSONObject.NULL)

        override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = put(enumDescriptor.getElementName(index))

        override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
            val child: Any = if (descriptor.kind == StructureKind.LIST) JSONArray() else JSONObject()
            put(child)
            return JsonTreeEncoder(child, descriptor.kind == StructureKind.MAP)
        }

        private fun put(value: Any) {
            if (isMap && keyNext) {
                key = value.toString()
                return
            }
            when (container) {
                is JSONObject -> container.put(key!!, value)
                is JSONArray -> container.put(value)
                else -> result = value
            }
        }
    }
}

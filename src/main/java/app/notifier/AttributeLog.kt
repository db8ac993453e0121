/*
 * Builds a log message for a tracked device attribute, chosen by type when invoke is called.
 */
package app.notifier

import app.collections.ListFactory
import kotlin.jvm.functions.Function0
import logdata.KeyValue
import model.DeviceAttribute
import utils.JsonUtils

class AttributeLog(
    val attribute: DeviceAttribute,
    val type: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        // Type 0 gives one text line. Every other value, including 1 and 2, gives a one-item list
        // that pairs "Attribute" with the attribute encoded as JSON.
        return when (type) {
            0 -> "Core_Notifier onUserAttributeTracked() : $attribute"
            1 -> ListFactory.create(KeyValue("Attribute", JsonUtils.encode(DeviceAttribute.serializer(), attribute)))
            2 -> ListFactory.create(KeyValue("Attribute", JsonUtils.encode(DeviceAttribute.serializer(), attribute)))
            else -> ListFactory.create(KeyValue("Attribute", JsonUtils.encode(DeviceAttribute.serializer(), attribute)))
        }
    }
}

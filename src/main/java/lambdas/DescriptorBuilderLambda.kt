package lambdas

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import serializers.EnumIndexHolder

/**
 * Merged descriptor-builder block; [kind] 26, the only one built, gives the descriptor the
 * annotations of the object serializer in [holder].
 */
class DescriptorBuilderLambda(private val holder: Any, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.annotations = (holder as EnumIndexHolder).annotations
    }
}

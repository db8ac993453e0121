package app.values

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Merged descriptor-builder lambda; [kind] picks the body.
 *   1: the elements come from [source] (MultiPurposeLambda case 13).
 */
class ValueSelector(
    private val source: ValueSource,
    private val kind: Int,
) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            1 -> source.describe(builder)
        }
    }
}

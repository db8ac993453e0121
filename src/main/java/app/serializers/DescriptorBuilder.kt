/*
 * Adds element declarations to a class descriptor builder and serves as the builderAction that
 * ConfigSerializer passes to buildClassSerialDescriptor. Kind 0 declares two elements and any
 * other kind declares four, and the declaration order fixes each element's index. The companion
 * holds the two instances in use.
 */
package app.serializers

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class DescriptorBuilder(
    val kind: Int,
) : Function1<ClassSerialDescriptorBuilder, Unit> {
    override fun invoke(classDesc: ClassSerialDescriptorBuilder) {
        // One empty annotation list is shared by every element.
        val annotations = listOf<Annotation>()

        when (kind) {
            0 -> {
                with(classDesc) {
                    // isOptional = false marks each element as required in the descriptor.
                    element("optOutActivities", ListSerializer(String.serializer()).descriptor, annotations, isOptional = false)
                }

                with(classDesc) {
                    element("isShowInAppInNewActivityEnabled", Boolean.serializer().descriptor, annotations, isOptional = false)
                }
            }

            else -> {
                with(classDesc) {
                    // Declared first, so it is index 0 in the four-element shape.
                    element("isCarrierTrackingEnabled", Boolean.serializer().descriptor, annotations, isOptional = false)
                }

                with(classDesc) {
                    element("isDeviceAttributeTrackingEnabled", Boolean.serializer().descriptor, annotations, isOptional = false)
                }

                with(classDesc) {
                    element("optOutActivities", ListSerializer(String.serializer()).descriptor, annotations, isOptional = false)
                }

                with(classDesc) {
                    element("screenNameTrackingConfig", Boolean.serializer().descriptor, annotations, isOptional = false)
                }
            }
        }
    }

    public companion object {
        /**
         * Builder kind 0 feeds ConfigSerializer kind 1, and builder kind 1 feeds every serializer
         * kind other than 0 and 1.
         */
        public val IN_APP_CONFIG: (ClassSerialDescriptorBuilder) -> Unit = DescriptorBuilder(0)

        public val TRACKING_OPT_OUT_CONFIG: (ClassSerialDescriptorBuilder) -> Unit = DescriptorBuilder(1)
    }
}

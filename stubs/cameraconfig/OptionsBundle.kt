// Stand-in for CameraX's OptionsBundle (a read-only copy of a builder's options); reached from
// app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package cameraconfig

class OptionsBundle(val options: Map<String, Any?>) {
    companion object {
        @JvmStatic
        fun from(config: MutableOptions): OptionsBundle = OptionsBundle(LinkedHashMap(config.options))
    }
}

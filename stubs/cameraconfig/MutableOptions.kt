// Stand-in for CameraX's MutableOptionsBundle (the options a use-case builder collects); reached from
// app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package cameraconfig

class MutableOptions {
    val options = LinkedHashMap<String, Any?>()

    fun insertOption(key: String, value: Any?) {
        options[key] = value
    }
}

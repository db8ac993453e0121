// Stand-in for CameraX's flash modes; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package flash

enum class FlashMode {
    AUTO,
    ON,
    OFF,
}

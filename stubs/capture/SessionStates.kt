// Stand-in for the states of CameraX's camera2 capture session (camera-camera2 is not on the class
// path), in their order; reached under this name from app/sync2/SyncController.kt.
package capture

object SessionStates {
    enum class State { UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED }

    @JvmStatic
    fun indexOf(state: State): Int = state.ordinal

    @JvmStatic
    fun nameOf(state: State): String = state.name
}

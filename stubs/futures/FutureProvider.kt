// Stand-in for CameraX's AsyncFunction (a value to a future); reached under this name from app/binding/ValueHolder.kt. Members called there only.
package futures

import future.ResultFuture

interface FutureProvider {
    fun apply(input: Any?): ResultFuture
}

// Stand-in for CameraX's ListenableFuture of any value; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package future

import com.google.common.util.concurrent.ListenableFuture

typealias ResultFuture = ListenableFuture<Any?>

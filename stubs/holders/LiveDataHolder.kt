// Stand-in for CameraX's LiveDataObservable (a camera state kept in live data); reached from
// app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package holders

import androidx.lifecycle.MutableLiveData

class LiveDataHolder {
    val liveData = MutableLiveData<Any?>()
}

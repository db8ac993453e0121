// Stand-in for CameraX's LiveDataObservable observer wrapper (what a camera state's live data is
// observed with); reached from app/checkout/purchase/MultiTaskRunnable.kt.
package cameraconfig

import androidx.lifecycle.Observer

interface StateSource : Observer<Any?>

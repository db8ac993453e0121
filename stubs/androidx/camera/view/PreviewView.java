// Stand-in for CameraX's PreviewView (androidx.camera:camera-view is not served): the fields and the
// texture-path check that app/binding/ValueHolder.kt reads, under the shrunk names it reads them by,
// and the surface provider that app/checkout/purchase/MultiTaskRunnable.kt hands to a preview use case.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import app.binding.PreviewRequest;
import core.PreviewImplementation;
import java.util.concurrent.atomic.AtomicReference;
import preview.StreamStateObserver;

public class PreviewView extends FrameLayout {
    /** The implementation mode: 0 performance (SurfaceView), 1 compatible (TextureView). */
    public int d;
    /** The current surface implementation. */
    public PreviewImplementation e;
    /** The preview transformation handed to each implementation. */
    public Object f;
    /** The preview stream state. */
    public Object h;
    /** The observer of the bound camera's stream. */
    public final AtomicReference<StreamStateObserver> i_2 = new AtomicReference<>();
    /** The info of the bound camera. */
    public Object k;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** What hands the view's surface to a preview use case: the view itself. */
    public Object getSurfaceProvider() {
        return this;
    }

    /** Whether a request needs the TextureView path: the compatible mode does. */
    public static boolean b(PreviewRequest request, int mode) {
        return mode == 1;
    }
}

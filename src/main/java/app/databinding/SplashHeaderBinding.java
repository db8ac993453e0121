package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/splash_header.xml, included in the splash layout: DataBinderMapperImpl only
 * casts the included binding to this type; the splash gives its two buttons click handlers.
 */
public class SplashHeaderBinding extends ViewDataBinding {
    public final Button btnClearCache;
    public final Button btnSelectBaseUrl;

    public long dirtyFlags;

    public SplashHeaderBinding(View root) {
        super(root, 0, null);
        btnClearCache = root.findViewById(R.id.btn_clear_cache);
        btnSelectBaseUrl = root.findViewById(R.id.btn_select_base_url);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No expression of the layout is known, so a rebind only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

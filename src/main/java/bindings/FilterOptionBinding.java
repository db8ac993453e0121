package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/cell_filter_other.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class FilterOptionBinding extends ViewDataBinding {

    public long dirtyFlags;

    public FilterOptionBinding(View root, int localFieldCount, DataBindingComponent component) {
        super(root, localFieldCount, component);
    }

    /** The form that the mapper's cell_filter_brand case calls, with no binding component. */
    public FilterOptionBinding(View root, int localFieldCount) {
        this(root, localFieldCount, null);
    }

    public static FilterOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter_other, root, attachToRoot, null);
    }

    public static FilterOptionBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter_other, null, false, null);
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

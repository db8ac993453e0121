package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/view_category_tab.xml: its root. DataBinderMapperImpl builds it from the root and the count of
 * its local fields; no caller reads a view of it by this name yet, so it holds the root alone.
 */
public class MultiLayoutBinding extends ViewDataBinding {

    public long dirtyFlags;

    public MultiLayoutBinding(View root, int localFieldCount) {
        super(root, localFieldCount, null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static MultiLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_category_tab, root, attachToRoot, null);
    }

    public static MultiLayoutBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_category_tab, null, false, null);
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

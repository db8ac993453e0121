/*
 * Holds the categories screen's root FrameLayout, which the library's mapper hands to the
 * constructor. It also keeps a dirty flag that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/fragment_categories.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CategoriesBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;

    public long dirtyFlags;

    /**
     * The constructor does not call invalidateAll, so dirtyFlags starts at 0 and
     * hasPendingBindings reports false until something invalidates the binding.
     */
    public CategoriesBinding(DataBindingComponent component, View root, FrameLayout rootLayout) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
    }

    public static CategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_categories, root, attachToRoot, null);
    }

    public static CategoriesBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_categories, null, false, null);
    }

    @Override
    public void invalidateAll() {
        // Locking on the binding keeps the flag consistent between a thread that invalidates and
        // the one running executeBindings.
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

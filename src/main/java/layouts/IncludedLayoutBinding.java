/*
 * Binds a layout whose only mapped view is its root ConstraintLayout: bind and both inflate
 * overloads end in the public constructor, which maps the root and marks the binding dirty. A
 * single dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, each under the binding's own lock.
 */
package layouts;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/included_layout.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class IncludedLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags;

    public IncludedLayoutBinding(View root) {
        // VIEW_IDS stays empty, so mapBindings fills its one slot with the root alone.
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private IncludedLayoutBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The cast throws ClassCastException when the inflated root is not a ConstraintLayout.
        rootLayout = (ConstraintLayout) root;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static IncludedLayoutBinding bind(View view) {
        return new IncludedLayoutBinding(view);
    }

    public static IncludedLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.included_layout, root, attachToRoot));
    }

    public static IncludedLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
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
            // The layout has no variables to bind, so clearing the flag is all that marks a rebind
            // as done.
            dirtyFlags = 0;
        }
    }
}

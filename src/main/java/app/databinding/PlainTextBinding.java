/*
 * Wraps the plain text row's root view as a data binding: bind or an inflate method builds one
 * from a root view, and the flag methods track a single dirty bit that a rebind clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/plain_text.xml: a product option's plain text row. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class PlainTextBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags;

    public PlainTextBinding(View root) {
        // One slot for the root; VIEW_IDS is empty, so no child view is looked up.
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private PlainTextBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The mapped array is not read. The root itself must be a ConstraintLayout, or the cast
        // throws.
        rootLayout = (ConstraintLayout) root;
        // Clears the root's layout tag once mapping is done, and setRootTag then ties this binding
        // to the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static PlainTextBinding bind(View view) {
        return new PlainTextBinding(view);
    }

    public static PlainTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.plain_text, root, attachToRoot));
    }

    public static PlainTextBinding inflate(LayoutInflater inflater) {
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
            dirtyFlags = 0;
        }
    }
}

/*
 * Wraps the filter layout's root and its RadioGroup. The constructor maps the tree, casts the root
 * and slot 1, registers the binding on the root view and requests one rebind, which only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/filter.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class FilterBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RadioGroup slider;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.slider, 1);
    }

    public long dirtyFlags;

    public FilterBinding(View root) {
        // There are two slots, 0 and 1. VIEW_IDS places the group at 1, and slot 0 is not read
        // because the root comes from the argument.
        this(root, ViewDataBinding.mapBindings(root, 2, null, VIEW_IDS));
    }

    private FilterBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        slider = (RadioGroup) bindings[1];
        // Clears the root's plain tag, then attaches this binding to the root so it can later be
        // looked up from that view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FilterBinding bind(View view) {
        return new FilterBinding(view);
    }

    public static FilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.filter, root, attachToRoot));
    }

    public static FilterBinding inflate(LayoutInflater inflater) {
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

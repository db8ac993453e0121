/*
 * Binds a horizontal list row: a title text and a RecyclerView under a ConstraintLayout root. Both
 * the public constructor and the inflate overloads end in the private constructor. That
 * constructor reads the two views from the array that mapBindings fills, then marks the binding
 * dirty. The only state is dirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/horizontal_list.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class HorizontalListBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView titleView;
    public final RecyclerView recycler;

    /**
     * Keys are view ids and values are the slot each view takes in the mapped array: titleView
     * goes to slot 1 and recycler to slot 2.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.titleView, 1);
        VIEW_IDS.put(R.id.recycler, 2);
    }

    public long dirtyFlags;

    public HorizontalListBinding(View root) {
        // Three slots cover index 0 plus the two ids in VIEW_IDS.
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private HorizontalListBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The root is cast directly rather than taken from slot 0, so the layout's top view must
        // be a ConstraintLayout.
        rootLayout = (ConstraintLayout) root;
        titleView = (ElmerioTextView) bindings[1];
        recycler = (RecyclerView) bindings[2];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static HorizontalListBinding bind(View view) {
        return new HorizontalListBinding(view);
    }

    public static HorizontalListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.horizontal_list, root, attachToRoot));
    }

    public static HorizontalListBinding inflate(LayoutInflater inflater) {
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

/*
 * Gives typed access to an option section item: its option list and three text views. mapBindings
 * places each view at the slot VIEW_IDS gives its id, and the private constructor casts slots 1 to
 * 4 into final fields. bind and the inflate overloads always produce a new binding with its own
 * dirty flag.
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
 * Binding of layout/item_option.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ItemOptionBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvOptions;
    public final ElmerioTextView tvSelectOptionName;
    public final ElmerioTextView tvSection;
    public final ElmerioTextView tvSectionSubtitle;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.rvOptions, 1);
        VIEW_IDS.put(R.id.tvSelectOptionName, 2);
        VIEW_IDS.put(R.id.tvSection, 3);
        VIEW_IDS.put(R.id.tvSectionSubtitle, 4);
    }

    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; each access in this class holds
     * this binding's monitor.
     */
    public long dirtyFlags;

    public ItemOptionBinding(View root) {
        // Five slots: index 0 is unused and indexes 1 to 4 come from VIEW_IDS, so rvOptions ends
        // up in bindings[1].
        this(root, ViewDataBinding.mapBindings(root, 5, null, VIEW_IDS));
    }

    private ItemOptionBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        rvOptions = (RecyclerView) bindings[1];
        tvSelectOptionName = (ElmerioTextView) bindings[2];
        tvSection = (ElmerioTextView) bindings[3];
        tvSectionSubtitle = (ElmerioTextView) bindings[4];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemOptionBinding bind(View view) {
        return new ItemOptionBinding(view);
    }

    public static ItemOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_option, root, attachToRoot));
    }

    public static ItemOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind asks ViewDataBinding to schedule executeBindings, which here only resets
        // the flag to 0.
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

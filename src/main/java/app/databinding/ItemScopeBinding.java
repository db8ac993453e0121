/*
 * Gives typed access to the scope item: a read-only row container, two text views and a radio
 * button. mapBindings places each view at the slot VIEW_IDS assigns, and the private constructor
 * casts slots 1 to 4 into final fields. The ids are snake_case while the fields are camelCase, so
 * a field name does not match its id literally. bind and inflate always build a new binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/item_scope.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ItemScopeBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout layoutReadOnly;
    public final TextView tvScopeName;
    public final TextView tvScopeAvailability;
    public final RadioButton rbSelectBranch;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // These ids use underscores, so the view behind layoutReadOnly is registered as
        // layout_read_only, not under the field's name.
        VIEW_IDS.put(R.id.layout_read_only, 1);
        VIEW_IDS.put(R.id.tv_scope_name, 2);
        VIEW_IDS.put(R.id.tv_scope_availability, 3);
        VIEW_IDS.put(R.id.rb_select_branch, 4);
    }

    public long dirtyFlags;

    public ItemScopeBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, null, VIEW_IDS));
    }

    private ItemScopeBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        layoutReadOnly = (LinearLayout) bindings[1];
        tvScopeName = (TextView) bindings[2];
        tvScopeAvailability = (TextView) bindings[3];
        // The cast accepts RadioButton or any subclass, so a compat radio button in the layout
        // also binds.
        rbSelectBranch = (RadioButton) bindings[4];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemScopeBinding bind(View view) {
        return new ItemScopeBinding(view);
    }

    public static ItemScopeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_scope, root, attachToRoot));
    }

    public static ItemScopeBinding inflate(LayoutInflater inflater) {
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

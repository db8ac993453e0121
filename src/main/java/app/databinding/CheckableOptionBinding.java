/*
 * Binds a selectable option row: an out-of-stock icon, a check box, a radio button, a name and an
 * amount inside a root ConstraintLayout. bind and both inflate methods lead to the public
 * constructor, where mapBindings walks the tree and fills an array by the indices in VIEW_IDS. The
 * private constructor then reads each view from its slot, tags the root and schedules a first
 * rebind through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioCheckBox;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/checkable_option.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class CheckableOptionBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioIcons iconOutOfStock;
    public final ElmerioCheckBox cbOption;
    public final AppCompatRadioButton rbOption;
    public final ElmerioTextView tvName;
    public final ElmerioTextView tvAmount;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Indices 1 to 5 match the slots the private constructor reads, so adding a view means a
        // new index here, a larger count passed to mapBindings and a new read below.
        VIEW_IDS.put(R.id.iconOutOfStock, 1);
        VIEW_IDS.put(R.id.cbOption, 2);
        VIEW_IDS.put(R.id.rbOption, 3);
        VIEW_IDS.put(R.id.tvName, 4);
        VIEW_IDS.put(R.id.tvAmount, 5);
    }

    public long dirtyFlags;

    public CheckableOptionBinding(View root) {
        // The count 6 is one more than the highest index, 5, so bindings[5] is in range; with 5,
        // that read would fall outside the array.
        this(root, ViewDataBinding.mapBindings(root, 6, null, VIEW_IDS));
    }

    private CheckableOptionBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        // Each cast assumes the view under that id has that type, and a mismatch throws
        // ClassCastException; a slot never filled because the id is absent gives a null field.
        iconOutOfStock = (ElmerioIcons) bindings[1];
        cbOption = (ElmerioCheckBox) bindings[2];
        rbOption = (AppCompatRadioButton) bindings[3];
        tvName = (ElmerioTextView) bindings[4];
        tvAmount = (ElmerioTextView) bindings[5];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CheckableOptionBinding bind(View view) {
        return new CheckableOptionBinding(view);
    }

    public static CheckableOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.checkable_option, root, attachToRoot));
    }

    public static CheckableOptionBinding inflate(LayoutInflater inflater) {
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

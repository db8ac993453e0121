/*
 * Holds the three views of the radio group section plus a separate title field, and tracks pending
 * rebinds in one flag word guarded by the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/section_radio_group_with_title.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionRadioGroupWithTitleBinding extends ViewDataBinding {
    public final RecyclerView view1;
    public final ElmerioTextView view2;
    public final ElmerioTextView view3;
    /**
     * titleText is its own constructor argument, not a copy of view2 or view3, so it holds
     * whichever view the caller passes.
     */
    public final ElmerioTextView titleText;

    /**
     * Maps view2 to slot 2, view3 to slot 3 and view1 to slot 4; no id here takes slot 1.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.section_radio_group_with_title_view2, 2);
        VIEW_IDS.put(R.id.section_radio_group_with_title_view3, 3);
        VIEW_IDS.put(R.id.section_radio_group_with_title_view1, 4);
    }

    public long dirtyFlags;

    /**
     * view2, view3 and titleText share a type, so swapping them in a call still compiles and
     * silently mislabels the views.
     */
    public SectionRadioGroupWithTitleBinding(DataBindingComponent component, View root, RecyclerView view1, ElmerioTextView view2, ElmerioTextView view3, ElmerioTextView titleText) {
        super(root, 0, component);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.titleText = titleText;
    }

    public static SectionRadioGroupWithTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_radio_group_with_title, root, attachToRoot, null);
    }

    public static SectionRadioGroupWithTitleBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_radio_group_with_title, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released, so the flag is already 1 when the rebind
        // is scheduled.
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

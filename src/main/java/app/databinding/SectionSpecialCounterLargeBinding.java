package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/section_special_counter.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionSpecialCounterLargeBinding extends ViewDataBinding {
    public final LinearLayoutCompat compat;
    public final ConstraintLayout layout;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView view1;
    public final ElmerioTextView view2;
    public final ElmerioTextView view3;
    public final ElmerioTextView view4;
    public final ElmerioTextView view5;
    public final ElmerioTextView view6;
    public final ElmerioTextView view7;
    public final ElmerioTextView view8;
    public final ElmerioTextView view9;

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.section_special_counter_layout, 1);
        VIEW_IDS.put(R.id.section_special_counter_view7, 2);
        VIEW_IDS.put(R.id.section_special_counter_compat, 3);
        VIEW_IDS.put(R.id.section_special_counter_view8, 4);
        VIEW_IDS.put(R.id.section_special_counter_view4, 5);
        VIEW_IDS.put(R.id.section_special_counter_view6, 6);
        VIEW_IDS.put(R.id.section_special_counter_view3, 7);
        VIEW_IDS.put(R.id.section_special_counter_view5, 8);
        VIEW_IDS.put(R.id.section_special_counter_view2, 9);
        VIEW_IDS.put(R.id.section_special_counter_view1, 10);
        VIEW_IDS.put(R.id.section_special_counter_guideline, 11);
        VIEW_IDS.put(R.id.section_special_counter_view9, 12);
    }

    public long dirtyFlags;

    public SectionSpecialCounterLargeBinding(DataBindingComponent component, View root, LinearLayoutCompat compat, ConstraintLayout layout, ConstraintLayout rootLayout, ElmerioTextView view1, ElmerioTextView view2, ElmerioTextView view3, ElmerioTextView view4, ElmerioTextView view5, ElmerioTextView view6, ElmerioTextView view7, ElmerioTextView view8, ElmerioTextView view9) {
        super(root, 0, component);
        this.compat = compat;
        this.layout = layout;
        this.rootLayout = rootLayout;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }

    public static SectionSpecialCounterLargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_special_counter, root, attachToRoot, null);
    }

    public static SectionSpecialCounterLargeBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_special_counter, null, false, null);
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

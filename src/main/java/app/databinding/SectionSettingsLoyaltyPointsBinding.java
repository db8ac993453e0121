/*
 * Holds the four views of the loyalty points settings section, given to the constructor, and one
 * flag word that marks a pending rebind. invalidateAll sets the flag and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view. Each of
 * the three reads or writes dirtyFlags only under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/section_settings_loyalty_points.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionSettingsLoyaltyPointsBinding extends ViewDataBinding {
    public final ShapeableImageView view1;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextWithIconView view2;
    public final ElmerioTextView view3;

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Slot numbers do not follow the names: view1 gets slot 1, view3 slot 2 and view2 slot 3,
        // and rootLayout has no entry.
        VIEW_IDS.put(R.id.section_settings_loyalty_points_view1, 1);
        VIEW_IDS.put(R.id.section_settings_loyalty_points_view3, 2);
        VIEW_IDS.put(R.id.section_settings_loyalty_points_view2, 3);
    }

    public long dirtyFlags;

    /**
     * Stores each view as given; rootLayout is an argument apart from root, so the two need not be
     * the same view.
     */
    public SectionSettingsLoyaltyPointsBinding(DataBindingComponent component, View root, ShapeableImageView view1, ConstraintLayout rootLayout, ElmerioTextWithIconView view2, ElmerioTextView view3) {
        super(root, 0, component);
        this.view1 = view1;
        this.rootLayout = rootLayout;
        this.view2 = view2;
        this.view3 = view3;
    }

    public static SectionSettingsLoyaltyPointsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the layout through the data binding library with no DataBindingComponent (the
        // null); the view joins root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_settings_loyalty_points, root, attachToRoot, null);
    }

    public static SectionSettingsLoyaltyPointsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_settings_loyalty_points, null, false, null);
    }

    /**
     * Sets the flag under the lock before requesting the rebind, so hasPendingBindings returns
     * true from here until executeBindings runs.
     */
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

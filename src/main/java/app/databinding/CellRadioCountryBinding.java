/*
 * Holds the views of a country choice row: flag image, selection icon, container and radio button.
 * All four arrive already found through the constructor, and binding sets nothing on them. The
 * dirty flag only tracks whether invalidateAll has queued a pass that executeBindings has not yet
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/cell_radio_country.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellRadioCountryBinding extends ViewDataBinding {
    public final ShapeableImageView flagImage;
    public final ElmerioIcons selectedIcon;
    public final ConstraintLayout countryLayout;
    public final RadioButton radioButton;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots here start at 2 and run to 4. selectedIcon has no entry in this table.
        sViewsWithIds.put(R.id.country_layout, 2);
        sViewsWithIds.put(R.id.flag_image, 3);
        sViewsWithIds.put(R.id.radio_button, 4);
    }

    /**
     * 0 when no rebind is pending, 1 after invalidateAll.
     */
    public long mDirtyFlags;

    public CellRadioCountryBinding(DataBindingComponent component, View root, ShapeableImageView flagImage, ElmerioIcons selectedIcon, ConstraintLayout countryLayout, RadioButton radioButton) {
        // A local field count of 0 means no observable field is watched, so no change in a model
        // can set this binding's flag.
        super(root, 0, component);
        this.flagImage = flagImage;
        this.selectedIcon = selectedIcon;
        this.countryLayout = countryLayout;
        this.radioButton = radioButton;
    }

    public static CellRadioCountryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_radio_country, root, attachToRoot, null);
    }

    public static CellRadioCountryBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_radio_country, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does. The views keep whatever state was set on them
            // through the fields.
            mDirtyFlags = 0;
        }
    }
}

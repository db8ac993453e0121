/*
 * Holds the footer section's nine views (an image, two ConstraintLayouts, a list, a plain view and
 * four text views) plus a dirty flag. Instances come from the inflate methods through
 * ViewDataBinding.inflateInternal. invalidateAll, hasPendingBindings and executeBindings share
 * dirtyFlags under the instance lock. The first sets it to 1 and requests a rebind, the second
 * reports whether it is nonzero, and the third sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/section_footer.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionFooterBinding extends ViewDataBinding {
    public final ImageView view1;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final RecyclerView view2;
    public final View view3;
    public final ElmerioTextView view4;
    public final ElmerioTextView view5;
    public final ElmerioTextView view6;
    public final ElmerioTextView view7;

    public static final SparseIntArray VIEW_IDS;
    static {
        // Indexes here run from 2 to 9, leaving 0 and 1 without an id. The numbers don't follow
        // the field names: view7 takes 5 and view4 takes 9. The id at 4 is the only one whose name
        // matches no field.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.section_footer_view1, 2);
        VIEW_IDS.put(R.id.section_footer_view2, 3);
        VIEW_IDS.put(R.id.section_footer_barrier, 4);
        VIEW_IDS.put(R.id.section_footer_view7, 5);
        VIEW_IDS.put(R.id.section_footer_view6, 6);
        VIEW_IDS.put(R.id.section_footer_view3, 7);
        VIEW_IDS.put(R.id.section_footer_view5, 8);
        VIEW_IDS.put(R.id.section_footer_view4, 9);
    }

    public long dirtyFlags;

    /**
     * Takes the component first, then the root, then the nine views in field order. rootLayout and
     * contentLayout share a type, as do view4 to view7, so swapping any of them still compiles.
     */
    public SectionFooterBinding(DataBindingComponent component, View root, ImageView view1, ConstraintLayout rootLayout, ConstraintLayout contentLayout, RecyclerView view2, View view3, ElmerioTextView view4, ElmerioTextView view5, ElmerioTextView view6, ElmerioTextView view7) {
        super(root, 0, component);
        this.view1 = view1;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
    }

    public static SectionFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_footer, root, attachToRoot, null);
    }

    public static SectionFooterBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_footer, null, false, null);
    }

    @Override
    public void invalidateAll() {
        // Sets the flag inside the lock, then calls requestRebind outside it, so the lock is not
        // held while the rebind is scheduled.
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
        // Reads no view and sets none, so the four text views keep whatever text the layout or a
        // caller gave them.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Exposes the quick order section's views, most of them under two or three names, and keeps a
 * one-word dirty flag for rebinds. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it and hasPendingBindings reports it, all under the binding's lock.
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
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/section_quick_order.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionQuickOrderBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    /**
     * btnQuickCheckout is the layout argument itself, just as tvTitle, tvSubtitle and tvButtonText
     * are view1, view2 and view3. Each pair names one view.
     */
    public final ConstraintLayout btnQuickCheckout;
    public final ElmerioIcons icons;
    public final ElmerioTextView view1;
    public final ElmerioTextView tvTitle;
    public final ElmerioTextView view2;
    public final ElmerioTextView tvSubtitle;
    public final ElmerioTextView view3;
    public final ElmerioTextView tvButtonText;
    // The names the checkout holder's order-now animation (AnimationRunnable, ViewAnimationListener)
    // reads: the button, its success icon and text, and the success background (slot 1, which the
    // mapper finds but does not pass, found here by its id).
    public final ConstraintLayout btnOrderNow;
    public final ElmerioIcons ivSuccess;
    public final ElmerioTextView tvOrderNow;
    public final ConstraintLayout successBackground;

    /**
     * Maps six view ids to slots 1 to 6, ordered by slot rather than by field, so layout is slot 4
     * and icons is slot 6.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.section_quick_order_layout1, 1);
        VIEW_IDS.put(R.id.section_quick_order_view3, 2);
        VIEW_IDS.put(R.id.section_quick_order_view2, 3);
        VIEW_IDS.put(R.id.section_quick_order_layout, 4);
        VIEW_IDS.put(R.id.section_quick_order_view1, 5);
        VIEW_IDS.put(R.id.section_quick_order_icons, 6);
    }

    public long dirtyFlags;

    /**
     * The component is the last argument here, after root and the five views.
     */
    public SectionQuickOrderBinding(View root, ConstraintLayout layout, ElmerioIcons icons, ElmerioTextView view1, ElmerioTextView view2, ElmerioTextView view3, DataBindingComponent component) {
        super(root, 0, component);
        this.layout = layout;
        this.btnQuickCheckout = this.layout;
        this.icons = icons;
        this.view1 = view1;
        this.tvTitle = this.view1;
        this.view2 = view2;
        this.tvSubtitle = this.view2;
        this.view3 = view3;
        this.tvButtonText = this.view3;
        // btnOrderNow is btnQuickCheckout and tvOrderNow is tvButtonText, so the animation changes
        // the same views that a caller reads through the checkout names.
        this.btnOrderNow = layout;
        this.ivSuccess = icons;
        this.tvOrderNow = view3;
        // findViewById searches root and its descendants and returns null when no view has that
        // id, so readers of successBackground must allow for null.
        this.successBackground = root.findViewById(R.id.section_quick_order_layout1);
    }

    public static SectionQuickOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_quick_order, root, attachToRoot, null);
    }

    public static SectionQuickOrderBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_quick_order, null, false, null);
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

/*
 * Holds views handed in already found and cast, adds an alias for the button, and looks up two
 * more views by id on the root during construction. The constructor never calls invalidateAll, so
 * dirtyFlags starts at 0 and hasPendingBindings stays false until something invalidates.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/view_cart_total_horizontal.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewCartTotalHorizontalBinding extends ViewDataBinding {
    public final ElmerioButtonView buttonView;
    public final ElmerioTextWithIconView topIconTextView;
    public final ElmerioTextWithIconView bottomIconTextView;
    public final ElmerioTextView endTextView;
    public final ElmerioTextView valueTextView;
    public final ElmerioTextWithIconView middleIconTextView;
    // The names CartTotalViewHorizontal's callers read: the add-to-cart button (the same view as buttonView), the
    // out-of-stock alert and the tax row.
    public final ElmerioButtonView btnAddCart;
    public final ElmerioTextView tvAlertOutOfStock;
    public final ConstraintLayout taxRow;

    /**
     * Id-to-slot table for whoever maps this layout; the constructor here never reads it. The
     * guideline id has slot 6 but no field.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bottom_icon_text_view, 4);
        viewsWithIds.put(R.id.button_view, 5);
        viewsWithIds.put(R.id.view_cart_total_horizontal_guideline, 6);
        viewsWithIds.put(R.id.end_text_view, 7);
    }

    public long dirtyFlags;

    /**
     * The three ElmerioTextWithIconView parameters share a type, so swapping two of them still
     * compiles; only their position ties each to its field.
     */
    public ViewCartTotalHorizontalBinding(DataBindingComponent component, View root, ElmerioButtonView buttonView, ElmerioTextWithIconView topIconTextView, ElmerioTextWithIconView bottomIconTextView, ElmerioTextView endTextView, ElmerioTextView valueTextView, ElmerioTextWithIconView middleIconTextView) {
        super(root, 0, component);
        this.buttonView = buttonView;
        this.topIconTextView = topIconTextView;
        this.bottomIconTextView = bottomIconTextView;
        this.endTextView = endTextView;
        this.valueTextView = valueTextView;
        this.middleIconTextView = middleIconTextView;
        // btnAddCart is the same object as buttonView, so a listener set through either name acts
        // on one button.
        this.btnAddCart = buttonView;
        // findViewById searches root and its descendants; if the layout has no tvAlertOutOfStock
        // or taxRow id, that field is null and callers must check before use.
        tvAlertOutOfStock = root.findViewById(R.id.tvAlertOutOfStock);
        taxRow = root.findViewById(R.id.taxRow);
    }

    /**
     * The binding component passed here is null, so the instance is built with no component.
     */
    public static ViewCartTotalHorizontalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_cart_total_horizontal, root, attachToRoot, null);
    }

    public static ViewCartTotalHorizontalBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_cart_total_horizontal, null, false, null);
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

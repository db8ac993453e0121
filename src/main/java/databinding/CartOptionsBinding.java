/*
 * Builds the binding by handing the root and VIEW_IDS to mapBindings, which collects the views
 * listed there into a six-slot array; the constructor casts slots 1 to 5 to the fields and takes
 * the root itself as rootLayout. The layout declares no variables, so the dirty flags only record
 * whether a rebind is still pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/section_cart_order_options.xml: the cart's order options row (its title, the
 * show/edit button, the required fields hint, a separator and the list of the chosen options). It
 * maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class CartOptionsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView tvOptionsTitle;
    public final ElmerioTextWithIconView yShowMore;
    public final ElmerioTextWithIconView tvRequiredOptions;
    public final View separator;
    public final RecyclerView yImageRv;
    // The cart adapter's names for the button and the list above.
    public final ElmerioTextWithIconView btnShowOptions;
    public final RecyclerView rvProductOptions;

    /**
     * Maps each child view id to its slot in the array that mapBindings fills; the slots start at
     * 1.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.section_cart_order_options_title, 1);
        VIEW_IDS.put(R.id.section_cart_order_options_show_more, 2);
        VIEW_IDS.put(R.id.section_cart_order_options_required, 3);
        VIEW_IDS.put(R.id.section_cart_order_options_separator, 4);
        VIEW_IDS.put(R.id.section_cart_order_options_list, 5);
    }

    public long dirtyFlags;

    public CartOptionsBinding(View root) {
        // The array size is 6, one more than the highest slot in VIEW_IDS (5).
        this(root, ViewDataBinding.mapBindings(root, 6, null, VIEW_IDS));
    }

    private CartOptionsBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        tvOptionsTitle = (ElmerioTextView) bindings[1];
        yShowMore = (ElmerioTextWithIconView) bindings[2];
        tvRequiredOptions = (ElmerioTextWithIconView) bindings[3];
        separator = (View) bindings[4];
        yImageRv = (RecyclerView) bindings[5];
        // Each alias and its field refer to the same view, so a change made through either name
        // shows through both.
        btnShowOptions = yShowMore;
        rvProductOptions = yImageRv;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CartOptionsBinding bind(View view) {
        return new CartOptionsBinding(view);
    }

    public static CartOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.section_cart_order_options, root, attachToRoot));
    }

    public static CartOptionsBinding inflate(LayoutInflater inflater) {
        // With a null parent the layout is inflated unattached, so the caller must add the
        // returned root to a parent itself.
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty; requestRebind then schedules executeBindings, which clears
            // the flag again.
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
            // There is nothing to write to the views, so a rebind only resets the flags.
            dirtyFlags = 0;
        }
    }
}

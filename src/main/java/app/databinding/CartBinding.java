/*
 * Turns an inflated cart view tree into typed fields. The public constructor has mapBindings
 * collect the views into a 13-slot array keyed by VIEW_IDS, and the private constructor casts each
 * slot into a field, tags the root and schedules a first rebind. The inflate methods reach a
 * binding through the library's mapper instead. dirtyFlags is the only mutable state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.CartTotalView;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding of layout/fragment_cart.xml, the cart: its list of items under the free-shipping bar, the
 * total with the checkout button, the savings line, the empty state and the loader. It maps its
 * views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class CartBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout layoutCart;
    public final ConstraintLayout freeShippingBar;
    public final View freeShippingBg;
    public final ElmerioIcons icons;
    public final ElmerioTextView freeShippingText;
    public final LinearProgressIndicator progress;
    public final ElmerioSwipeToRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final ElmerioTextView savingsView;
    public final CartTotalView cartTotalView;
    // The savings updater's name for the total view above.
    public final CartTotalView cartTotal;
    public final NewEmptyStateView emptyState;
    public final ConstraintLayout loadingView;

    /**
     * Maps a view id to its slot in the array that mapBindings fills. For example,
     * R.id.cart_recycler_view goes to slot 8, which the constructor casts to RecyclerView, so an
     * index here and the index read below must name the same view or the cast fails.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cart_layout_cart, 1);
        VIEW_IDS.put(R.id.cart_free_shipping_bar, 2);
        VIEW_IDS.put(R.id.cart_free_shipping_bg, 3);
        VIEW_IDS.put(R.id.cart_icons, 4);
        VIEW_IDS.put(R.id.cart_free_shipping_text, 5);
        VIEW_IDS.put(R.id.cart_progress, 6);
        VIEW_IDS.put(R.id.cart_swipe_refresh, 7);
        VIEW_IDS.put(R.id.cart_recycler_view, 8);
        VIEW_IDS.put(R.id.cart_savings_view, 9);
        VIEW_IDS.put(R.id.cart_cart_total_view, 10);
        VIEW_IDS.put(R.id.cart_empty_state, 11);
        VIEW_IDS.put(R.id.cart_loading_view, 12);
    }

    public long dirtyFlags;

    public CartBinding(View root) {
        // The count of 13 covers slot 0 plus the twelve id slots 1 to 12, and it has to stay above
        // the highest index in VIEW_IDS.
        this(root, ViewDataBinding.mapBindings(root, 13, null, VIEW_IDS));
    }

    private CartBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // Slot 0 has no entry in VIEW_IDS, so it is filled from the root rather than from an id.
        rootLayout = (ConstraintLayout) bindings[0];
        layoutCart = (ConstraintLayout) bindings[1];
        freeShippingBar = (ConstraintLayout) bindings[2];
        freeShippingBg = (View) bindings[3];
        icons = (ElmerioIcons) bindings[4];
        freeShippingText = (ElmerioTextView) bindings[5];
        progress = (LinearProgressIndicator) bindings[6];
        swipeRefresh = (ElmerioSwipeToRefreshLayout) bindings[7];
        recyclerView = (RecyclerView) bindings[8];
        savingsView = (ElmerioTextView) bindings[9];
        cartTotalView = (CartTotalView) bindings[10];
        cartTotal = cartTotalView;
        emptyState = (NewEmptyStateView) bindings[11];
        loadingView = (ConstraintLayout) bindings[12];
        // Once mapping is done, the root's tag is cleared and this binding is stored on the root
        // with setRootTag, so the library's lookup from a view finds it. invalidateAll then sets
        // the flag so the first rebind runs executeBindings.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, null);
    }

    public static CartBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cart, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single set bit marks the whole layout dirty. requestRebind schedules
            // executeBindings rather than running it here.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from invalidateAll until executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No expression of the layout is bound, so a rebind only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

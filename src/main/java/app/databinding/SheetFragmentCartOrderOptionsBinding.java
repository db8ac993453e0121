/*
 * Holds the cart order options sheet's views: a title, a close icon, a swipe-to-refresh layout, a
 * recycler and a save button. The public constructor maps them by id through VIEW_IDS, tags the
 * root and requests a first rebind. With no layout variable, the dirty flag only tracks whether a
 * rebind is pending.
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
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/sheet_fragment_cart_order_options.xml, the sheet that edits a cart's order options:
 * its title, the close icon, the list of options, the save button and the refresh layout that serves
 * as the progress spinner. It maps its views itself, as DataBinderMapperImpl builds it from the root
 * alone.
 */
public class SheetFragmentCartOrderOptionsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView title;
    public final ElmerioIcons close;
    public final ElmerioSwipeToRefreshLayout swipeRefresh;
    public final ElmerioSwipeToRefreshLayout refreshLayout;
    public final RecyclerView recycler;
    public final ElmerioTextWithIconView saveButton;

    /**
     * Pairs each view id with its slot in the array mapBindings fills: title 1, close 2, refresh
     * layout 3, recycler 4, save button 5. The root takes slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.sheet_fragment_cart_order_options_title, 1);
        VIEW_IDS.put(R.id.sheet_fragment_cart_order_options_close, 2);
        VIEW_IDS.put(R.id.sheet_fragment_cart_order_options_swipe_refresh, 3);
        VIEW_IDS.put(R.id.sheet_fragment_cart_order_options_recycler, 4);
        VIEW_IDS.put(R.id.sheet_fragment_cart_order_options_save_button, 5);
    }

    public long dirtyFlags;

    public SheetFragmentCartOrderOptionsBinding(View root) {
        // Six slots, because the count must exceed the largest index in VIEW_IDS, here 5.
        this(root, ViewDataBinding.mapBindings(root, 6, null, VIEW_IDS));
    }

    private SheetFragmentCartOrderOptionsBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        title = (ElmerioTextView) bindings[1];
        close = (ElmerioIcons) bindings[2];
        swipeRefresh = (ElmerioSwipeToRefreshLayout) bindings[3];
        // This is the same object as swipeRefresh, not a separate view, so a change made through
        // either field affects the one layout.
        this.refreshLayout = this.swipeRefresh;
        recycler = (RecyclerView) bindings[4];
        saveButton = (ElmerioTextWithIconView) bindings[5];
        // Drops the root's layout tag now that the views are found and records this binding as the
        // root's tag.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SheetFragmentCartOrderOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_cart_order_options, root, attachToRoot, null);
    }

    public static SheetFragmentCartOrderOptionsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_cart_order_options, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Overwrites the flags rather than ORing into them, which is enough since 1 is the only
        // bit this class uses.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers take, so a value set by invalidateAll on
        // another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No expression of the layout is known, so a rebind only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

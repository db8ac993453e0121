/*
 * Holds the two views of the products section, each under two names, and tracks through dirtyFlags
 * whether a rebind is pending.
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
 * Binding of layout/section_maybe_you_like_products.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionMaybeYouLikeProductsBinding extends ViewDataBinding {
    public final RecyclerView view1;
    public final RecyclerView productsRecycler;
    public final ElmerioTextView view2;
    public final ElmerioTextView tvTitle;

    /**
     * Three ids map to the indices 1 through 3, and one of them is a barrier that has no field
     * here.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.section_maybe_you_like_products_view2, 1);
        VIEW_IDS.put(R.id.section_maybe_you_like_products_barrier, 2);
        VIEW_IDS.put(R.id.section_maybe_you_like_products_view1, 3);
    }

    public long dirtyFlags;

    /**
     * view1 and productsRecycler are the same object, as are view2 and tvTitle. Both pairs are
     * final, so they can never point at different views, and a null argument leaves both names of
     * its pair null.
     */
    public SectionMaybeYouLikeProductsBinding(DataBindingComponent component, View root, RecyclerView view1, ElmerioTextView view2) {
        super(root, 0, component);
        this.view1 = view1;
        this.productsRecycler = this.view1;
        this.view2 = view2;
        this.tvTitle = this.view2;
    }

    public static SectionMaybeYouLikeProductsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_maybe_you_like_products, root, attachToRoot, null);
    }

    public static SectionMaybeYouLikeProductsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_maybe_you_like_products, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 marks every binding stale, so hasPendingBindings returns true until
            // executeBindings puts the flag back to 0.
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

    /**
     * With no bound expression, a rebind only drops the flag; it does not touch any view.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Gives typed access to the views of a product-grid section row, built either from an inflated
 * layout or from views already found. The public view constructor, bind and both inflate forms
 * pass the root through mapBindings, whose array the private constructor reads by the slots in
 * VIEW_IDS; the four-view constructor takes the row's views as given. Both paths end in setRootTag
 * and invalidateAll, and dirtyFlags goes from 1 back to 0 when executeBindings runs.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/list_section_product_grid.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ListSectionProductGridBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final View recyclerView;
    public final View titleView;
    // The views of layout/section_points_rewards.xml, as the loyalty items list builds this binding
    // (null when the binding was mapped from list_section_product_grid).
    public final RecyclerView rvItems;
    public final TextView tvDisplayAll;
    public final TextView tvItemsTitle;

    /**
     * Each layout id maps to the array slot that mapBindings fills with its view; the constructor
     * does not read slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.recyclerView, 1);
        VIEW_IDS.put(R.id.titleView, 2);
    }

    public long dirtyFlags;

    public ListSectionProductGridBinding(View root) {
        // Three slots cover the highest index, 2, that VIEW_IDS hands out.
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private ListSectionProductGridBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        recyclerView = (View) bindings[1];
        titleView = (View) bindings[2];
        rvItems = root.findViewById(R.id.rvLoyaltyItems);
        tvDisplayAll = root.findViewById(R.id.tvLoyaltyFirstText);
        tvItemsTitle = root.findViewById(R.id.tvLoyaltySecondText);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The binding of a section_points_rewards row, given its views: the items list, the
     * display-all link and the title. The list is also the holder's recyclerView.
     */
    public ListSectionProductGridBinding(ConstraintLayout root, RecyclerView rvItems, TextView tvDisplayAll, TextView tvItemsTitle) {
        super(root, 0, null);
        rootLayout = root;
        // With no mapped array, the generic recyclerView and titleView fields point at the given
        // list and title, so code reading them works for both layouts.
        recyclerView = rvItems;
        titleView = tvItemsTitle;
        this.rvItems = rvItems;
        this.tvDisplayAll = tvDisplayAll;
        this.tvItemsTitle = tvItemsTitle;
        setRootTag(root);
        invalidateAll();
    }

    public static ListSectionProductGridBinding bind(View view) {
        return new ListSectionProductGridBinding(view);
    }

    public static ListSectionProductGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.list_section_product_grid, root, attachToRoot));
    }

    public static ListSectionProductGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the binding dirty until executeBindings clears it, and
            // hasPendingBindings reports true in between.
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
            // With no variables to bind, executing only clears the dirty flag.
            dirtyFlags = 0;
        }
    }
}

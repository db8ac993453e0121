/*
 * Holds the gift information layout's views as final fields and keeps one dirty flag that links
 * this binding's rebinds to those of the nested include binding. invalidateAll marks both bindings
 * dirty and schedules a rebind. hasPendingBindings reports pending work if either binding has
 * some. executeBindings clears the flag and then flushes the include's pending bindings. No data
 * value reaches these views here, so the include is the only thing a rebind works on.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/view_gift_information.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewGiftInformationBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ElmerioEditText editText;
    public final GiftInformationIncludeBinding includedBinding;
    public final QuantityItemView quantityView;
    public final RecyclerView recyclerView;
    public final ElmerioTextView footerTextView;
    public final ElmerioTextView secondFooterTextView;
    public final ElmerioTextView labelTextView;
    public final ElmerioTextView titleTextView;
    public final ElmerioTextView listLabelTextView;
    public final ElmerioTextView subtitleTextView;

    /**
     * Sized for 13 bound views, slots 0 to 12. The id map below fills slots 7 to 12, which leaves
     * slots 0 to 6 for the views not keyed by id.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray viewsWithIds;
    static {
        // Keys are view ids and values are each view's slot in the bound-view array.
        // quantity_view, at slot 7, is the first of six keyed views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.quantity_view, 7);
        viewsWithIds.put(R.id.list_label_text_view, 8);
        viewsWithIds.put(R.id.view_gift_information_recycler_view, 9);
        viewsWithIds.put(R.id.view_gift_information_icon, 10);
        viewsWithIds.put(R.id.footer_text_view, 11);
        viewsWithIds.put(R.id.second_footer_text_view, 12);
    }

    /**
     * Bit 1 set means a full rebind is due, and 0 means nothing is pending. Every access in this
     * class holds the binding's own lock.
     */
    public long dirtyFlags;

    /**
     * Stores each view as it is given. The fields are final, so a view is never swapped after
     * construction.
     */
    public ViewGiftInformationBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, ConstraintLayout contentLayout, ElmerioEditText editText, GiftInformationIncludeBinding includedBinding, QuantityItemView quantityView, RecyclerView recyclerView, ElmerioTextView footerTextView, ElmerioTextView secondFooterTextView, ElmerioTextView labelTextView, ElmerioTextView titleTextView, ElmerioTextView listLabelTextView, ElmerioTextView subtitleTextView) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.editText = editText;
        this.includedBinding = includedBinding;
        this.quantityView = quantityView;
        this.recyclerView = recyclerView;
        this.footerTextView = footerTextView;
        this.secondFooterTextView = secondFooterTextView;
        this.labelTextView = labelTextView;
        this.titleTextView = titleTextView;
        this.listLabelTextView = listLabelTextView;
        this.subtitleTextView = subtitleTextView;
    }

    public static ViewGiftInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null binding component makes the library fall back to its default. With attachToRoot
        // false, root only supplies the layout params for the inflated view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_gift_information, root, attachToRoot, null);
    }

    public static ViewGiftInformationBinding inflate(LayoutInflater inflater) {
        // With no parent, the root view gets no layout params from one, and the caller must add it
        // to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_gift_information, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The include is invalidated as well, so its views are rebound in the same pass as this
        // binding's.
        if (includedBinding != null) {
            includedBinding.invalidateAll();
        }
        // Schedules executePendingBindings for a later frame instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean flag still counts as pending when the include has work, so a caller that flushes
        // this binding also reaches the include.
        if (includedBinding != null && includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the include runs, so an invalidateAll that arrives
            // meanwhile leaves it set for the next pass.
            dirtyFlags = 0;
        }
        if (includedBinding != null) {
            // Runs the include's bindings inline, now, rather than waiting for the include's own
            // scheduled pass.
            includedBinding.executePendingBindings();
        }
    }
}

/*
 * Holds the product tags sheet's views for its code; they are passed in ready after
 * inflateInternal has inflated the layout. The constructor stores each view and gives the icon and
 * the text view a second name, closeIcon and tvTitle, for the code that reads those names. The
 * three flag methods keep one dirty bit: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/fragment_product_tags_sheet.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ProductTagsSheetBinding extends ViewDataBinding {
    public final View plainView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final ElmerioIcons icons;
    public final ElmerioIcons closeIcon;
    public final ElmerioTextView textView;
    public final ElmerioTextView tvTitle;

    /**
     * Maps the sheet's view ids to slots 1 to 4 of the bound view array; no id for the root layout
     * is listed.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragment_product_tags_sheet_recycler_view, 1);
        viewsWithIds.put(R.id.fragment_product_tags_sheet_text_view, 2);
        viewsWithIds.put(R.id.fragment_product_tags_sheet_icons, 3);
        viewsWithIds.put(R.id.plain_view, 4);
    }

    public long dirtyFlags;

    /**
     * Unlike the other view-taking constructors here, the root comes first and the component last.
     * The constructor does not call invalidateAll, so dirtyFlags starts at 0.
     */
    public ProductTagsSheetBinding(View root, View plainView, ConstraintLayout rootLayout, RecyclerView recyclerView, ElmerioIcons icons, ElmerioTextView textView, DataBindingComponent component) {
        super(root, 0, component);
        this.plainView = plainView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.icons = icons;
        // closeIcon and icons are one view, so both names reach the same icon, as tvTitle and
        // textView do.
        this.closeIcon = this.icons;
        this.textView = textView;
        this.tvTitle = this.textView;
    }

    public static ProductTagsSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_tags_sheet, root, attachToRoot, null);
    }

    public static ProductTagsSheetBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_tags_sheet, null, false, null);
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

/*
 * Holds the close icon, frame container, divider and title view of the digital cards product
 * details sheet; getTvTitle and getIvClose return the title and icon fields. inflate builds the
 * binding from the layout. One dirty flag is set by invalidateAll, reported by hasPendingBindings
 * and cleared by executeBindings, which writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_product_details_digital_cards.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SheetFragmentProductDetailsDigitalCardsBinding extends ViewDataBinding {
    public final ElmerioIcons icon;
    public final FrameLayout container;
    public final View divider;
    public final ElmerioTextView textView;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes run from 2 to 5; the header layout is indexed but has no field, and the
        // container has no entry.
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.sheet_fragment_product_details_digital_cards_text_view, 3);
        sViewsWithIds.put(R.id.sheet_fragment_product_details_digital_cards_icon, 4);
        sViewsWithIds.put(R.id.sheet_fragment_product_details_digital_cards_divider, 5);
    }

    public long mDirtyFlags;

    /**
     * Stores the four views as given; the getters read these fields, so they return the same
     * objects every time.
     */
    public SheetFragmentProductDetailsDigitalCardsBinding(DataBindingComponent component, View root, ElmerioIcons icon, FrameLayout container, View divider, ElmerioTextView textView) {
        super(root, 0, component);
        this.icon = icon;
        this.container = container;
        this.divider = divider;
        this.textView = textView;
    }

    // The names the sheet's code gives the header's title and close icon.
    public ElmerioTextView getTvTitle() {
        return textView;
    }

    public ElmerioIcons getIvClose() {
        return icon;
    }

    public static SheetFragmentProductDetailsDigitalCardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_product_details_digital_cards, root, attachToRoot, null);
    }

    /**
     * With no parent and attachToRoot false, the caller must add the root view to a container
     * itself.
     */
    public static SheetFragmentProductDetailsDigitalCardsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_product_details_digital_cards, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True while the flag is non-zero; for example, invalidateAll sets it to 1, so this answers
     * true until the next executeBindings resets it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

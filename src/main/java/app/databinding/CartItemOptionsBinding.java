/*
 * Shows the cart's item-options label, read from the inherited languageWords model, in the sheet's
 * title view. invalidateAll sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock, then walks pages, cart and the item_options key. It writes the
 * result to titleView, and a null at any step leaves the text null instead of failing.
 */
package app.databinding;

import com.elmerio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.CartTotalViewHorizontal;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;

public final class CartItemOptionsBinding extends BaseCartItemBinding {

    public long dirtyFlags;

    /**
     * The indices run from 2 to 7; an id that was never put reads back as 0.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.sheet_fragment_product_options_toolbar_layout, 2);
        viewIdMap.put(R.id.sheet_fragment_product_options_toolbar, 3);
        viewIdMap.put(R.id.sheet_fragment_product_options_icon, 4);
        viewIdMap.put(R.id.sheet_fragment_product_options_options_view, 5);
        viewIdMap.put(R.id.sheet_fragment_product_options_divider, 6);

        viewIdMap.put(R.id.sheet_fragment_product_options_cart_total_view, 7);

    }

    public CartItemOptionsBinding(
            final DataBindingComponent component,
            final View root,
            final CartTotalViewHorizontal infoView,
            final ElmerioIcons icons,
            final OptionsView optionsView,
            final ConstraintLayout containerLayout,
            final ElmerioTextView titleView,
            final View dividerView
    ) {
        super(component, root, infoView, icons, optionsView, containerLayout, titleView, dividerView);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 lies inside the 0x3 mask that executeBindings tests, so the next pass rewrites the
            // title.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a bit set by another thread after
        // the copy stays set for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every step below uses the same model.
        LanguageWords localVariable = languageWords;
        com.elmerio.models.LanguageWords.ElmerioHashMap dataModelCart = null;
        com.elmerio.models.LanguageWords.PagesWords dataModelPages = null;
        java.lang.String dataModelProductOptionsItemOptions = null;
        // For example, flags 2 gives 2 & 3 = 2, so the lookup runs; flags 4 gives 0 and nothing
        // happens, though the flags are already cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (localVariable != null) {
                // read languageWords.pages
                dataModelPages = localVariable.getPages();
            }
            if (dataModelPages != null) {
                // read languageWords.pages.cart
                dataModelCart = dataModelPages.getCart();
            }
            if (dataModelCart != null) {
                // read languageWords.pages.cart.item_options
                dataModelProductOptionsItemOptions = dataModelCart.get("item_options");
            }
        }
        // Uses the same mask as the lookup, so the title is set exactly when the lookup ran, and a
        // null string is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataModelProductOptionsItemOptions);
        }
    }
}

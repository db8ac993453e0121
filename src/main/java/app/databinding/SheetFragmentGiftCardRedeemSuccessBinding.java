/*
 * Holds the gift-card success sheet's four views, each under two names, and a dirty flag with
 * nothing bound to it. The constructor copies the image, the two texts and the button into the
 * names the sheet reads, so either name reaches the same view. invalidateAll raises the flag and
 * requests a rebind, and a pass clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/sheet_fragment_gift_card_redeeem_success.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SheetFragmentGiftCardRedeemSuccessBinding extends ViewDataBinding {
    public final ElmerioButtonView buttonView;
    public final ShapeableImageView imageView;
    public final ElmerioTextView textViewAt3;
    public final ElmerioTextView textViewAt2;
    // The names GiftCardRedeemSuccessSheetFragment reads: the same views as the fields above.
    public final ElmerioTextView titleText;
    public final ElmerioTextView messageText;
    public final ShapeableImageView successIcon;
    public final ElmerioButtonView continueShoppingButton;
    public LanguageWords data;

    /**
     * Indexes 1 to 4: the image, the two texts, then the button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_fragment_gift_card_redeeem_success_image_view, 1);
        sViewsWithIds.put(R.id.sheet_fragment_gift_card_redeeem_success_text_view_at2, 2);
        sViewsWithIds.put(R.id.sheet_fragment_gift_card_redeeem_success_text_view_at3, 3);
        sViewsWithIds.put(R.id.button_view, 4);
    }

    public long mDirtyFlags;

    /**
     * textViewAt3 comes before textViewAt2 in the parameter list, so the mapper's arguments must
     * follow this order, not the index order.
     */
    public SheetFragmentGiftCardRedeemSuccessBinding(DataBindingComponent component, View root, ElmerioButtonView buttonView, ShapeableImageView imageView, ElmerioTextView textViewAt3, ElmerioTextView textViewAt2) {
        super(root, 0, component);
        this.buttonView = buttonView;
        this.imageView = imageView;
        this.textViewAt3 = textViewAt3;
        this.textViewAt2 = textViewAt2;
        // titleText is the view at index 2 and messageText the one at index 3.
        this.titleText = textViewAt2;
        this.messageText = textViewAt3;
        // successIcon and continueShoppingButton share the image and button objects.
        this.successIcon = imageView;
        this.continueShoppingButton = buttonView;
    }

    public static SheetFragmentGiftCardRedeemSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_gift_card_redeeem_success, root, attachToRoot, null);
    }

    public static SheetFragmentGiftCardRedeemSuccessBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_gift_card_redeeem_success, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Reset to 1 so that hasPendingBindings reports true until the pass runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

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
        // Clears the flag under the same lock that invalidateAll uses.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

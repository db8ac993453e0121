/*
 * Turns an inflated cart-total layout into typed fields by reading the array that
 * ViewDataBinding.mapBindings fills, and keeps one dirty flag that says whether a rebind is
 * pending. Every constructor path ends in invalidateAll, so the first frame runs executeBindings,
 * which copies the special-price label from languageWords if that field is set by then. Nothing
 * calls invalidateAll when languageWords is assigned, so the button text follows a later
 * assignment only on a later rebind.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout/view_cart_total.xml, the cart's total bar (CartTotalView): the final total with its title,
 * the savings line, the special-price button and the complete-order button. It maps its views itself, as
 * DataBinderMapperImpl builds it from the root alone.
 */
public class ViewCartTotalBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextWithIconView total;
    public final ElmerioTextView tvTotalValue;
    public final ElmerioTextView tvSavedAmount;
    public final ElmerioButtonView btnSpecialPrice;
    public final MaterialButton btnComplete;
    // The layout's languageWords variable; CartFragment sets it with the view's words.
    public LanguageWords languageWords;

    /**
     * Maps each view id to its slot in the mapped array; slot 0 is left for the root, so the ids
     * start at 1.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.view_cart_total_total, 1);
        VIEW_IDS.put(R.id.view_cart_total_tv_total_value, 2);
        VIEW_IDS.put(R.id.view_cart_total_tv_saved_amount, 3);
        VIEW_IDS.put(R.id.view_cart_total_btn_special_price, 4);
        VIEW_IDS.put(R.id.view_cart_total_btn_complete, 5);
    }

    public long dirtyFlags;

    public ViewCartTotalBinding(View root) {
        // Six is the array size, the root plus the five ids above; a view the layout lacks leaves
        // its slot null, and the matching field is then null.
        this(root, ViewDataBinding.mapBindings(root, 6, null, VIEW_IDS));
    }

    private ViewCartTotalBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        total = (ElmerioTextWithIconView) bindings[1];
        tvTotalValue = (ElmerioTextView) bindings[2];
        tvSavedAmount = (ElmerioTextView) bindings[3];
        btnSpecialPrice = (ElmerioButtonView) bindings[4];
        btnComplete = (MaterialButton) bindings[5];
        // Clearing the root's plain tag after mapping leaves it free for other uses, and
        // setRootTag then links the root back to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ViewCartTotalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_cart_total, root, attachToRoot, null);
    }

    public static ViewCartTotalBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_cart_total, null, false, null);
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

    // The special-price button.
    @Override
    protected void executeBindings() {
        // The flag is cleared before languageWords is read, so an invalidateAll that lands during
        // the text update keeps the flag at 1 for another pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
        if (languageWords != null) {
            // A missing special_price_request key gives empty text rather than null; with no words
            // at all the button keeps its inflated text.
            btnSpecialPrice.setText(languageWords.getMobileApp().getStrings().getOrDefault("special_price_request", ""));
        }
    }
}

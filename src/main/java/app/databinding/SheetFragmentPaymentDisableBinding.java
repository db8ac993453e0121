/*
 * Holds the payment-disabled sheet's root layout, a message text view and an icon; the text view
 * is also named tvMessage and the icon is also named tvCancel. inflate builds the binding from the
 * layout. The dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, which changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_payment_disable.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SheetFragmentPaymentDisableBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioIcons iconAt3;
    public final ElmerioTextView textView;
    // The names PaymentDisableSheetFragment reads: the same views as the fields above.
    public final ElmerioTextView tvMessage;
    public final ElmerioIcons tvCancel;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Three ids map to indexes 1 to 3; icon_at2 is indexed but has no field in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_fragment_payment_disable_text_view, 1);
        sViewsWithIds.put(R.id.icon_at2, 2);
        sViewsWithIds.put(R.id.icon_at3, 3);
    }

    public long mDirtyFlags;

    /**
     * Unlike the other bindings here, this constructor takes the root view first and the component
     * last, so callers must pass arguments in this order. tvMessage receives the same text view as
     * textView, and tvCancel receives the same icon view as iconAt3.
     */
    public SheetFragmentPaymentDisableBinding(View root, ConstraintLayout rootLayout, ElmerioIcons iconAt3, ElmerioTextView textView, DataBindingComponent component) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.iconAt3 = iconAt3;
        this.textView = textView;
        this.tvMessage = textView;
        this.tvCancel = iconAt3;
    }

    /**
     * Passes a null component; attachToRoot decides whether the inflated view is added to root
     * right away.
     */
    public static SheetFragmentPaymentDisableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_payment_disable, root, attachToRoot, null);
    }

    public static SheetFragmentPaymentDisableBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_payment_disable, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

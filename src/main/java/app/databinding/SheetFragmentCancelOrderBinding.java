/*
 * Fills the cancel-order sheet's two button labels from a LanguageWords set. The public
 * constructor maps the root and buttons through VIEW_IDS and marks the binding dirty. setLanguages
 * stores the words, raises the dirty bit, notifies observers and requests a rebind.
 * executeBindings then clears the bit and copies one word from the orders page and one from the
 * common elements onto the buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;

/**
 * Binding of layout/sheet_fragment_cancel_order.xml, the sheet that confirms an order's cancellation:
 * the continue and cancel buttons. It maps its views itself, as DataBinderMapperImpl builds it from
 * the root alone.
 */
public class SheetFragmentCancelOrderBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioButtonView btnContinue;
    public final ElmerioButtonView btnCancel;
    public LanguageWords mLanguages;

    /**
     * Pairs each button's view id with its slot in the array mapBindings fills: continue at 1,
     * cancel at 2. Slot 0 is left for the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.sheet_fragment_cancel_order_btn_continue, 1);
        VIEW_IDS.put(R.id.sheet_fragment_cancel_order_btn_cancel, 2);
    }

    public long dirtyFlags;

    public SheetFragmentCancelOrderBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private SheetFragmentCancelOrderBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        btnContinue = (ElmerioButtonView) bindings[1];
        btnCancel = (ElmerioButtonView) bindings[2];
        // Clears the root's layout tag now that the views are mapped, then stores this binding as
        // the root's tag; invalidateAll makes the first rebind run.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SheetFragmentCancelOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_cancel_order, root, attachToRoot, null);
    }

    public static SheetFragmentCancelOrderBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_cancel_order, null, false, null);
    }

    // The layout's languages variable: a new value marks the bindings dirty.
    public void setLanguages(LanguageWords languages) {
        mLanguages = languages;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    public LanguageWords getLanguages() {
        return mLanguages;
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

    // The cancel-the-order and back buttons.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before mLanguages is read, so words set while this runs raise it
            // again and are bound on the next pass.
            dirtyFlags = 0;
        }
        // With no words set, the buttons keep their current text. getOrDefault gives an empty
        // string only when a key is absent: if the orders page has no "cancel" entry, the continue
        // button ends up blank.
        if (mLanguages != null) {
            btnContinue.setText(mLanguages.getPages().getOrders().getOrDefault("cancel", ""));
            btnCancel.setText(mLanguages.getCommon().getElements().getOrDefault("back", ""));
        }
    }
}

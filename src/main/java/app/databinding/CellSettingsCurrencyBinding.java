/*
 * Holds the currency text of a settings currency row together with the single dirty flag used for
 * rebinding; invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports whether
 * it is set, and executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/cell_settings_currency.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellSettingsCurrencyBinding extends ViewDataBinding {
    public final ElmerioTextView currencyText;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Two ids get slot indexes: the check image at 1 and the currency text at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_image, 1);
        sViewsWithIds.put(R.id.currency_text, 2);
    }

    public long mDirtyFlags;

    public CellSettingsCurrencyBinding(DataBindingComponent component, View root, ElmerioTextView currencyText) {
        super(root, 0, component);
        this.currencyText = currencyText;
    }

    public static CellSettingsCurrencyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_settings_currency, root, attachToRoot, null);
    }

    public static CellSettingsCurrencyBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_settings_currency, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each call writes the same 1L, so several calls before a rebind still leave one
            // pending mark.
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
            // Cleared under the same lock that invalidateAll and hasPendingBindings take, so a
            // reset on one thread is seen by the others.
            mDirtyFlags = 0;
        }
    }
}

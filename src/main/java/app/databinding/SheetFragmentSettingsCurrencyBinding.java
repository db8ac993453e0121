/*
 * Keeps the currency settings sheet's views and one dirty bit that decides whether a rebind is
 * due. invalidateAll raises the bit and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings lowers it. Every read and write of the bit happens inside synchronized(this), so
 * the three calls see one value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_settings_currency.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SheetFragmentSettingsCurrencyBinding extends ViewDataBinding {
    public final LinearLayoutCompat contentLayout;
    public final RecyclerView recyclerView;
    public final ElmerioTextView textView;
    // The names SettingsCurrencySheetFragment reads: the same views as the fields above.
    public final ElmerioTextView tvTitle;

    /**
     * Public and static, filled once when the class loads: each listed view id is paired with a
     * slot number.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_fragment_settings_currency_text_view, 2);
        sViewsWithIds.put(R.id.sheet_fragment_settings_currency_recycler_view, 3);
    }

    /**
     * Zero means no rebind is pending; apart from zero, this class writes only 1.
     */
    public long mDirtyFlags;

    public SheetFragmentSettingsCurrencyBinding(DataBindingComponent component, View root, LinearLayoutCompat contentLayout, RecyclerView recyclerView, ElmerioTextView textView) {
        super(root, 0, component);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
        // tvTitle and textView hold one object, so text set through either lands on the same
        // widget.
        this.tvTitle = textView;
    }

    public static SheetFragmentSettingsCurrencyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_settings_currency, root, attachToRoot, null);
    }

    public static SheetFragmentSettingsCurrencyBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflater drops the root layout parameters
        // from the layout, and the caller must add the returned root view to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_settings_currency, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, since 1 is the only bit this class uses.
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from an invalidateAll until the next executeBindings clears the bit.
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

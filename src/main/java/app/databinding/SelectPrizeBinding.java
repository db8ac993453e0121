/*
 * Wraps the prize selection screen's single RecyclerView and a flag word that marks a pending
 * rebind; invalidateAll sets it and requests the rebind, and executeBindings clears it without
 * touching the list. It has no id map, so only the constructor's argument fills the view field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;

/**
 * Binding of layout/fragment_select_prize.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SelectPrizeBinding extends ViewDataBinding {
    /**
     * Taken as given from the constructor; no adapter or layout manager is set on it here.
     */
    public final RecyclerView recyclerView;

    /**
     * Nonzero while a rebind is pending; the methods below touch it only inside synchronized
     * (this).
     */
    public long dirtyFlags;

    public SelectPrizeBinding(DataBindingComponent component, View root, RecyclerView recyclerView) {
        super(root, 0, component);
        this.recyclerView = recyclerView;
    }

    public static SelectPrizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_prize, root, attachToRoot, null);
    }

    public static SelectPrizeBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_prize, null, false, null);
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

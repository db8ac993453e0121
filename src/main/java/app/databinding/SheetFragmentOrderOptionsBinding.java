/*
 * Binds the order options sheet: a list exposed as both recyclerView and rvOptions, a text view,
 * and a languages value. setLanguages stores the words, sets the dirty flag, notifies change
 * listeners and requests a rebind. executeBindings then only clears the flag, so the stored words
 * never reach a view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_order_options.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SheetFragmentOrderOptionsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ElmerioTextView textView;
    // The order options sheet's name for the list above.
    public final RecyclerView rvOptions;
    // The layout's languages variable: a new value marks the bindings dirty.
    public LanguageWords mLanguages;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is mapped, at index 2; the text view has no entry.
        sViewsWithIds.put(R.id.sheet_fragment_order_options_recycler_view, 2);
    }

    public long mDirtyFlags;

    public SheetFragmentOrderOptionsBinding(DataBindingComponent component, View root, RecyclerView recyclerView, ElmerioTextView textView) {
        super(root, 0, component);
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.rvOptions = recyclerView;
    }

    public static SheetFragmentOrderOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_order_options, root, attachToRoot, null);
    }

    public static SheetFragmentOrderOptionsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_order_options, null, false, null);
    }

    /**
     * The value is stored before the flag is set, so a rebind started by requestRebind already
     * sees it; notifyChange reports every property as changed to the listeners registered on this
     * binding.
     */
    public void setLanguages(LanguageWords languages) {
        mLanguages = languages;
        synchronized (this) {
            // ORing in 1 keeps any other bits that are set, though 1 is the only bit this class
            // uses.
            mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    public LanguageWords getLanguages() {
        return mLanguages;
    }

    /**
     * Assigns rather than ORs, which gives the same result here because 1 is the only bit.
     */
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

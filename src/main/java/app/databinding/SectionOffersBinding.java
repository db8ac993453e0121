/*
 * Gives callers the offers list of its layout under the names view1 and recycler, and keeps a
 * dirty flag for rebinds.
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

/**
 * Binding of layout/section_offers.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionOffersBinding extends ViewDataBinding {
    public final RecyclerView view1;
    public final RecyclerView recycler;

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.section_offers_view1, 1);
    }

    public long dirtyFlags;

    /**
     * recycler is assigned from the parameter rather than from this.view1, but both hold the same
     * RecyclerView, so either name reaches the one list.
     */
    public SectionOffersBinding(DataBindingComponent component, View root, RecyclerView view1) {
        super(root, 0, component);
        this.view1 = view1;
        this.recycler = view1;
    }

    public static SectionOffersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_offers, root, attachToRoot, null);
    }

    /**
     * Works like the three-argument form with no parent and no attach, so the caller must add the
     * returned root to a view group itself.
     */
    public static SectionOffersBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_offers, null, false, null);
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
            // Any nonzero value counts as pending; the only nonzero value this class ever writes
            // is 1.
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

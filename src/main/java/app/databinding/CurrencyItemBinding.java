/*
 * Holds the five views of a currency row and the dirty flag of its data binding. Each bind or
 * inflate call runs mapBindings over the view tree and casts each filled slot into its field. It
 * then stores this binding on the root and marks it dirty. The rebind that follows only clears the
 * flag, because no expression reads or writes these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/currency_item.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class CurrencyItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView tvCurrencyTitle;
    public final ElmerioTextView tvCurrencySymbol;
    public final ElmerioIcons tvChange;
    public final ShapeableImageView ivFlag;

    /**
     * Keys each view id to its slot in the array that mapBindings returns. Slot 0 is not listed,
     * because the root is cast straight from the constructor's argument.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvCurrencyTitle, 1);
        VIEW_IDS.put(R.id.tvCurrencySymbol, 2);
        VIEW_IDS.put(R.id.tvChange, 3);
        VIEW_IDS.put(R.id.ivFlag, 4);
    }

    /**
     * Only bit 0 is used. It is nonzero while a rebind is owed, and it is read and written under
     * this object's lock.
     */
    public long dirtyFlags;

    public CurrencyItemBinding(View root) {
        // Asks for five slots, one more than the highest index in VIEW_IDS, so indexes 1 to 4 all
        // fit.
        this(root, ViewDataBinding.mapBindings(root, 5, null, VIEW_IDS));
    }

    private CurrencyItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        // A listed view that is absent from the tree leaves its slot null, so the matching field
        // is null too.
        tvCurrencyTitle = (ElmerioTextView) bindings[1];
        tvCurrencySymbol = (ElmerioTextView) bindings[2];
        tvChange = (ElmerioIcons) bindings[3];
        ivFlag = (ShapeableImageView) bindings[4];
        // The root's tag is cleared only after mapping has read the tree. setRootTag then stores
        // this binding on the root, so it can be looked up from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CurrencyItemBinding bind(View view) {
        return new CurrencyItemBinding(view);
    }

    public static CurrencyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.currency_item, root, attachToRoot));
    }

    public static CurrencyItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the row is neither attached nor given layout params by one.
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit under the lock, and requestRebind is called only after the lock
            // is released.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means invalidateAll has run since the last pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flag, and hasPendingBindings stays false
            // until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}

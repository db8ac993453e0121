/*
 * Binds the coupon entry sheet: a button, the coupon text field and a text view, given to the
 * constructor, with the button and the text also reachable under a second name. One flag word
 * marks a pending rebind; invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, all under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_add_cuopon.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SheetFragmentAddCuoponBinding extends ViewDataBinding {
    /**
     * Only couponInput has a single name; view1 and view2 are each stored twice.
     */
    public final ElmerioButtonView view1;
    public final ElmerioEditText couponInput;
    public final ElmerioTextView view2;
    // The coupon sheet's names for its hint text and apply button (the views above).
    public final ElmerioTextView hintView;
    public final ElmerioButtonView applyButton;

    public static final SparseIntArray VIEW_IDS;
    static {
        // view2 takes slot 2 and view1 slot 3; couponInput has no entry.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.sheet_fragment_add_cuopon_view2, 2);
        VIEW_IDS.put(R.id.sheet_fragment_add_cuopon_view1, 3);
    }

    public long dirtyFlags;

    /**
     * The argument order differs from the field order: button, then text field, then text.
     */
    public SheetFragmentAddCuoponBinding(DataBindingComponent component, View root, ElmerioButtonView view1, ElmerioEditText couponInput, ElmerioTextView view2) {
        super(root, 0, component);
        this.view1 = view1;
        this.couponInput = couponInput;
        this.view2 = view2;
        this.hintView = view2;
        // The aliases are set straight from the arguments, so they hold the same objects as view2
        // and view1.
        this.applyButton = view1;
    }

    public static SheetFragmentAddCuoponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_add_cuopon, root, attachToRoot, null);
    }

    public static SheetFragmentAddCuoponBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_add_cuopon, null, false, null);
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
        // Leaves the coupon text as typed; a rebind only resets the flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Holds four views of an inflated layout: a decrease image, a counter text field, an increase
 * image and the root layout. It keeps one dirty flag that the data-binding runtime drives. The
 * constructor stores each view it is given and also stores it under extra names, so several fields
 * point at one object. The flag is set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings, each under the binding's own lock.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioCounterEditText;

/**
 * Binding of layout/view_quantity_item.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewQuantityItemBinding extends ViewDataBinding {
    public final AppCompatImageView decreaseImageView;
    /**
     * decreaseButton is decreaseImageView itself, so a listener set through either name lands on
     * the one view.
     */
    public final AppCompatImageView decreaseButton;
    public final AppCompatImageView increaseImageView;
    public final AppCompatImageView increaseButton;
    public final ElmerioCounterEditText counterEditText;
    /**
     * quatityText, quantityInput and deQuantityTxt all hold counterEditText, so text read or set
     * through any of them is the counter's text.
     */
    public final ElmerioCounterEditText quatityText;
    public final ElmerioCounterEditText quantityInput;
    public final ElmerioCounterEditText deQuantityTxt;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout deQuantityLl;

    /**
     * Maps each view id to its slot in the array that a view-tree scan fills; the slots here run
     * from 1 to 3.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.decrease_image_view, 1);
        viewsWithIds.put(R.id.counter_edit_text, 2);
        viewsWithIds.put(R.id.increase_image_view, 3);
    }

    public long dirtyFlags;

    /**
     * A local field count of 0 means no observable variable is watched, so only invalidateAll
     * raises the flag.
     */
    public ViewQuantityItemBinding(DataBindingComponent component, View root, AppCompatImageView decreaseImageView, AppCompatImageView increaseImageView, ElmerioCounterEditText counterEditText, ConstraintLayout rootLayout) {
        super(root, 0, component);
        this.decreaseImageView = decreaseImageView;
        this.decreaseButton = this.decreaseImageView;
        this.increaseImageView = increaseImageView;
        this.increaseButton = this.increaseImageView;
        this.counterEditText = counterEditText;
        this.quatityText = this.counterEditText;
        this.quantityInput = this.counterEditText;
        this.deQuantityTxt = this.counterEditText;
        this.rootLayout = rootLayout;
        this.deQuantityLl = this.rootLayout;
    }

    public static ViewQuantityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_quantity_item, root, attachToRoot, null);
    }

    /**
     * The root comes back with no parent and is not attached anywhere; the caller must add it to a
     * view group.
     */
    public static ViewQuantityItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_quantity_item, null, false, null);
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
            // The flag is cleared under the same lock that invalidateAll writes under, so a
            // hasPendingBindings call on another thread sees the cleared value.
            dirtyFlags = 0;
        }
    }
}

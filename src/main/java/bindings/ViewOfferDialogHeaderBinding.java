/*
 * Gives the offer dialog header's root layout as its only view field. The icon, the title, the
 * three label and value pairs and the note are keyed by id but have no fields, so callers look
 * them up themselves. The one dirty flag is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings, which binds no values.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/view_offer_dialog_header.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewOfferDialogHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray viewsWithIds;
    static {
        // Ten ids take slots 1 to 10. The pairs run label then value from the first to the third
        // pair, and the note comes last at slot 10.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header_icon_text_view, 1);
        viewsWithIds.put(R.id.title_text_view, 2);
        viewsWithIds.put(R.id.content_layout, 3);
        viewsWithIds.put(R.id.first_label_text_view, 4);
        viewsWithIds.put(R.id.first_value_text_view, 5);
        viewsWithIds.put(R.id.second_label_text_view, 6);
        viewsWithIds.put(R.id.second_value_text_view, 7);
        viewsWithIds.put(R.id.third_label_text_view, 8);
        viewsWithIds.put(R.id.third_value_text_view, 9);
        viewsWithIds.put(R.id.note_text_view, 10);
    }

    /**
     * 1 marks a pending rebind and 0 none. It is guarded by the binding's lock in every method
     * here.
     */
    public long dirtyFlags;

    public ViewOfferDialogHeaderBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout) {
        super(root, 0, component);
        // The only view kept. Every other view in the id map, such as R.id.note_text_view, has to
        // be found by id.
        this.rootLayout = rootLayout;
    }

    public static ViewOfferDialogHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component selects the library's default. A non-null root lends layout params even
        // when attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_offer_dialog_header, root, attachToRoot, null);
    }

    public static ViewOfferDialogHeaderBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_offer_dialog_header, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requests a pass that has nothing to set and so only clears the flag.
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
            // With no expression bound, the reset is the whole pass.
            dirtyFlags = 0;
        }
    }
}

/*
 * Binds the root of the special-offer header layout without keeping any of its views as fields,
 * while fifteen view ids are listed for slot lookup. The only state is the dirty flag:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports it and executeBindings
 * clears it, each under the binding's lock.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/view_special_offer_header.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewSpecialOfferHeaderBinding extends ViewDataBinding {

    /**
     * Fifteen ids fill slots 1 to 15, and the three label and value pairs take slots 9 to 14 in
     * order, label before value.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header_layout, 1);
        viewsWithIds.put(R.id.title_text_view, 2);
        viewsWithIds.put(R.id.subtitle_text_view, 3);
        viewsWithIds.put(R.id.corner_label_view, 4);
        viewsWithIds.put(R.id.details_layout, 5);
        viewsWithIds.put(R.id.icon_text_view, 6);
        viewsWithIds.put(R.id.description_text_view, 7);
        viewsWithIds.put(R.id.values_layout, 8);
        viewsWithIds.put(R.id.first_label_text_view, 9);
        viewsWithIds.put(R.id.first_value_text_view, 10);
        viewsWithIds.put(R.id.second_label_text_view, 11);
        viewsWithIds.put(R.id.second_value_text_view, 12);
        viewsWithIds.put(R.id.third_label_text_view, 13);
        viewsWithIds.put(R.id.third_value_text_view, 14);
        viewsWithIds.put(R.id.note_text_view, 15);
    }

    public long dirtyFlags;

    /**
     * Forwards the count and component unchanged; no views are passed in, so the views are
     * reachable only from the root.
     */
    public ViewSpecialOfferHeaderBinding(View root, int localFieldCount, DataBindingComponent component) {
        super(root, localFieldCount, component);
    }

    public static ViewSpecialOfferHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_special_offer_header, root, attachToRoot, null);
    }

    public static ViewSpecialOfferHeaderBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_special_offer_header, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released, so the scheduling code never runs
        // while this binding is locked.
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

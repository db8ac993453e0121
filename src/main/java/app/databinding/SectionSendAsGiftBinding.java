/*
 * Holds the send-as-gift section's five views under their positional names, with no aliases. It
 * also keeps a one-word dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, all under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/section_send_as_gift.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionSendAsGiftBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioIcons icons;
    /**
     * view1 is an ElmerioTextWithIconView, passed as a separate argument from icons.
     */
    public final ElmerioTextWithIconView view1;
    public final ElmerioTextView view2;
    public final ElmerioTextView view3;

    /**
     * Maps icons to slot 1, view3 to slot 2, view2 to slot 3 and view1 to slot 4; rootLayout has
     * no slot here.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.section_send_as_gift_icons, 1);
        VIEW_IDS.put(R.id.section_send_as_gift_view3, 2);
        VIEW_IDS.put(R.id.section_send_as_gift_view2, 3);
        VIEW_IDS.put(R.id.section_send_as_gift_view1, 4);
    }

    public long dirtyFlags;

    /**
     * view2 and view3 share a type, so swapping them in a call still compiles and mislabels the
     * views.
     */
    public SectionSendAsGiftBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, ElmerioIcons icons, ElmerioTextWithIconView view1, ElmerioTextView view2, ElmerioTextView view3) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.icons = icons;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    public static SectionSendAsGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding that inflateInternal builds for this layout id; the cast to this
        // type comes from inflateInternal's generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_send_as_gift, root, attachToRoot, null);
    }

    public static SectionSendAsGiftBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_send_as_gift, null, false, null);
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
            // Nonzero means a rebind is pending. invalidateAll sets the flag to 1 and
            // executeBindings sets it back to 0.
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

/*
 * Keeps a time input's outer layout, time view and section title, with the layout also held as
 * container and the title as tvSectionTitle. Its dirty flag follows the same set, report and clear
 * cycle as the other bindings here, each step under the binding's lock.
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
import com.elmerio.views.timeInputView.TimeView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/view_time_input.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewTimeInputBinding extends ViewDataBinding {
    public final ConstraintLayout inputLayout;
    public final ConstraintLayout container;
    public final TimeView timeView;
    public final ElmerioTextView titleTextView;
    public final ElmerioTextView tvSectionTitle;

    /**
     * Title, input layout, icon and time view fill slots 1 to 4; the icon is mapped to a slot but
     * kept in no field.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_text_view, 1);
        viewsWithIds.put(R.id.input_layout, 2);
        viewsWithIds.put(R.id.view_time_input_icon, 3);
        viewsWithIds.put(R.id.time_view, 4);
    }

    public long dirtyFlags;

    public ViewTimeInputBinding(DataBindingComponent component, View root, ConstraintLayout inputLayout, TimeView timeView, ElmerioTextView titleTextView) {
        // A local field count of 0 means no observable variable is tracked, so only invalidateAll
        // marks the binding dirty.
        super(root, 0, component);
        this.inputLayout = inputLayout;
        // container and inputLayout are one ConstraintLayout, just as tvSectionTitle and
        // titleTextView are one title text.
        this.container = this.inputLayout;
        this.timeView = timeView;
        this.titleTextView = titleTextView;
        this.tvSectionTitle = this.titleTextView;
    }

    public static ViewTimeInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_time_input, root, attachToRoot, null);
    }

    public static ViewTimeInputBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_time_input, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind is requested outside the lock, so no other work runs while the binding is
        // locked.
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

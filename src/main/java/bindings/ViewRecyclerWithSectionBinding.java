/*
 * Extends ProgressListBinding, handing it the recycler, title and action views. It keeps the title
 * and action views again in its own fields, typed as the auto-size title and the text view. Its
 * own dirty flag runs the usual cycle: invalidateAll sets bit 1 and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ProgressListBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/view_recycler_with_section.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewRecyclerWithSectionBinding extends ProgressListBinding {
    public final ElmerioAutoTextSizeView titleTextView;
    public final ElmerioTextView actionTextView;

    /**
     * Title, action, barrier and recycler fill slots 1 to 4; the barrier gets no field of its own.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_text_view, 1);
        viewsWithIds.put(R.id.action_text_view, 2);
        viewsWithIds.put(R.id.view_recycler_with_section_barrier, 3);
        viewsWithIds.put(R.id.view_recycler_with_section_recycler_view, 4);
    }

    public long dirtyFlags;

    public ViewRecyclerWithSectionBinding(DataBindingComponent component, View root, RecyclerView recyclerView, ElmerioAutoTextSizeView titleTextView, ElmerioTextView actionTextView) {
        // The views go to the parent first because Java runs super before these fields can be
        // assigned.
        super(component, root, recyclerView, titleTextView, actionTextView);
        this.titleTextView = titleTextView;
        this.actionTextView = actionTextView;
    }

    public static ViewRecyclerWithSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_recycler_with_section, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root itself.
     */
    public static ViewRecyclerWithSectionBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_recycler_with_section, null, false, null);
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

    /**
     * These overrides act on the dirtyFlags field declared in this class, since Java resolves
     * fields by the declaring class.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Binds a product slider section: a RecyclerView plus a title text and an action text, each
 * exposed under extra names. The constructor copies the title into tvSectionTitle and
 * sectionTitle, and the action into titleView and showAllView. Text or click handlers set through
 * any of these names therefore act on just those two views. One dirty flag is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, which sets no view.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/view_products_slider.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewProductsSliderBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ElmerioTextView titleTextView;
    public final ElmerioTextView tvSectionTitle;
    public final ElmerioTextView actionTextView;
    public final ElmerioTextView titleView;
    // The names the home adapter reads, the same views: the section's title and its "display all".
    public final ElmerioTextView sectionTitle;
    public final ElmerioTextView showAllView;

    public static final SparseIntArray viewsWithIds;
    static {
        // Ids take slots 1 to 4. The barrier, at slot 3, has no field, and the recycler comes last
        // at slot 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_text_view, 1);
        viewsWithIds.put(R.id.action_text_view, 2);
        viewsWithIds.put(R.id.view_products_slider_barrier, 3);
        viewsWithIds.put(R.id.view_products_slider_recycler_view, 4);
    }

    /**
     * 1 marks a pending rebind and 0 none. Every access here holds the binding's lock.
     */
    public long dirtyFlags;

    /**
     * Three view references fill seven fields. The four extra fields copy either the title or the
     * action reference.
     */
    public ViewProductsSliderBinding(DataBindingComponent component, View root, RecyclerView recyclerView, ElmerioTextView titleTextView, ElmerioTextView actionTextView) {
        super(root, 0, component);
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
        this.tvSectionTitle = this.titleTextView;
        this.actionTextView = actionTextView;
        // titleView holds the action text view, the same object as showAllView, not the title
        // view.
        this.titleView = this.actionTextView;
        this.sectionTitle = this.titleTextView;
        this.showAllView = this.actionTextView;
    }

    public static ViewProductsSliderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component selects the default. A given root supplies layout params whether or not
        // the view is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_products_slider, root, attachToRoot, null);
    }

    public static ViewProductsSliderBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_products_slider, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requests a pass that does nothing but clear the flag.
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
            // With nothing bound, the pass is just this reset, after which hasPendingBindings
            // returns false.
            dirtyFlags = 0;
        }
    }
}

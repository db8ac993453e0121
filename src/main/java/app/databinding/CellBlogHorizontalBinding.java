/*
 * Gives typed names to the views of a horizontal blog cell, which the library's mapper locates and
 * passes to the constructor along with the root. No binding expression reads these views. The only
 * behaviour is the dirty flag: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it.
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
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/cell_blog_horizontal.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellBlogHorizontalBinding extends ViewDataBinding {
    public final ShapeableImageView view1;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView view2;
    public final ElmerioTextWithIconView view3;
    public final ElmerioTextWithIconView view4;
    public final ElmerioTextWithIconView view5;
    public final ElmerioTextView view6;
    public final ElmerioTextView view7;

    /**
     * Slot numbers follow the order the ids are listed here, not the numbers in their names: view3
     * takes slot 2 and view2 takes slot 5. Slots 1 to 7 are taken, so a new entry needs an index
     * outside that range.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cell_blog_horizontal_view1, 1);
        viewsWithIds.put(R.id.cell_blog_horizontal_view3, 2);
        viewsWithIds.put(R.id.cell_blog_horizontal_view7, 3);
        viewsWithIds.put(R.id.cell_blog_horizontal_view6, 4);
        viewsWithIds.put(R.id.cell_blog_horizontal_view2, 5);
        viewsWithIds.put(R.id.cell_blog_horizontal_view5, 6);
        viewsWithIds.put(R.id.cell_blog_horizontal_view4, 7);
    }

    public long dirtyFlags;

    /**
     * Each of the eight views is stored once under one name, with no aliases, and the final fields
     * keep these references for the binding's life. The superclass receives the root and the
     * component.
     */
    public CellBlogHorizontalBinding(DataBindingComponent component, View root, ShapeableImageView view1, ConstraintLayout rootLayout, ElmerioTextView view2, ElmerioTextWithIconView view3, ElmerioTextWithIconView view4, ElmerioTextWithIconView view5, ElmerioTextView view6, ElmerioTextView view7) {
        super(root, 0, component);
        this.view1 = view1;
        this.rootLayout = rootLayout;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
    }

    public static CellBlogHorizontalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_blog_horizontal, root, attachToRoot, null);
    }

    public static CellBlogHorizontalBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_blog_horizontal, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for the whole layout; with nothing bound, executeBindings only
            // has to zero it.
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
            dirtyFlags = 0;
        }
    }
}

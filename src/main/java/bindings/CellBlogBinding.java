package bindings;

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
 * Binding of layout/cell_blog.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellBlogBinding extends ViewDataBinding {
    public final View view1;
    public final ShapeableImageView view2;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView view3;
    public final ElmerioTextWithIconView view4;
    public final ElmerioTextWithIconView view5;
    public final ElmerioTextWithIconView view6;
    public final ElmerioTextView view7;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cell_blog_view2, 1);
        viewsWithIds.put(R.id.cell_blog_view1, 2);
        viewsWithIds.put(R.id.cell_blog_view4, 3);
        viewsWithIds.put(R.id.cell_blog_view7, 4);
        viewsWithIds.put(R.id.cell_blog_view3, 5);
        viewsWithIds.put(R.id.cell_blog_view6, 6);
        viewsWithIds.put(R.id.cell_blog_view5, 7);
    }

    public long dirtyFlags;

    public CellBlogBinding(DataBindingComponent component, View root, View view1, ShapeableImageView view2, ConstraintLayout rootLayout, ElmerioTextView view3, ElmerioTextWithIconView view4, ElmerioTextWithIconView view5, ElmerioTextWithIconView view6, ElmerioTextView view7) {
        super(root, 0, component);
        this.view1 = view1;
        this.view2 = view2;
        this.rootLayout = rootLayout;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
    }

    public static CellBlogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_blog, root, attachToRoot, null);
    }

    public static CellBlogBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_blog, null, false, null);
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
            dirtyFlags = 0;
        }
    }
}

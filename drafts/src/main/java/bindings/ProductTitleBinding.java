package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;

/**
 * Binding of layout/product_title.xml: the product title block, its collapse icon and its show-more button. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ProductTitleBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioIcons ivCollapseTitle;
    public final ConstraintLayout showMoreButton;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivCollapseTitle, 1);
        VIEW_IDS.put(R.id.showMoreButton, 2);
    }

    public long dirtyFlags;

    public ProductTitleBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private ProductTitleBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        ivCollapseTitle = (ElmerioIcons) bindings[1];
        showMoreButton = (ConstraintLayout) bindings[2];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ProductTitleBinding bind(View view) {
        return new ProductTitleBinding(view);
    }

    public static ProductTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.product_title, root, attachToRoot));
    }

    public static ProductTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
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

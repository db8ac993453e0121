package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/item_option_image.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ItemOptionImageBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView optionImg;
    public final ElmerioTextView tvOptionName;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.optionImg, 1);
        VIEW_IDS.put(R.id.tvOptionName, 2);
    }

    public long dirtyFlags;

    public ItemOptionImageBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private ItemOptionImageBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        optionImg = (ShapeableImageView) bindings[1];
        tvOptionName = (ElmerioTextView) bindings[2];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemOptionImageBinding bind(View view) {
        return new ItemOptionImageBinding(view);
    }

    public static ItemOptionImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_option_image, root, attachToRoot));
    }

    public static ItemOptionImageBinding inflate(LayoutInflater inflater) {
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

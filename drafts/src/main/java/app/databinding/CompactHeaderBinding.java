package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/compact_header.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class CompactHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView ivProduct;
    public final ElmerioTextView tvSubtitle;
    public final ElmerioTextView tvName;
    public final ElmerioTextView tvPrice;
    public final ElmerioTextView tvPreviousPrice;
    public final ElmerioButtonView btnShare;
    public final ElmerioTextView tvTaxIncluded;
    public final ElmerioTextView tvDiscount;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivProduct, 1);
        VIEW_IDS.put(R.id.tvSubtitle, 2);
        VIEW_IDS.put(R.id.tvName, 3);
        VIEW_IDS.put(R.id.tvPrice, 4);
        VIEW_IDS.put(R.id.tvPreviousPrice, 5);
        VIEW_IDS.put(R.id.btnShare, 6);
        VIEW_IDS.put(R.id.tvTaxIncluded, 7);
        VIEW_IDS.put(R.id.tvDiscount, 8);
    }

    public long dirtyFlags;

    public CompactHeaderBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 9, null, VIEW_IDS));
    }

    private CompactHeaderBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        ivProduct = (ShapeableImageView) bindings[1];
        tvSubtitle = (ElmerioTextView) bindings[2];
        tvName = (ElmerioTextView) bindings[3];
        tvPrice = (ElmerioTextView) bindings[4];
        tvPreviousPrice = (ElmerioTextView) bindings[5];
        btnShare = (ElmerioButtonView) bindings[6];
        tvTaxIncluded = (ElmerioTextView) bindings[7];
        tvDiscount = (ElmerioTextView) bindings[8];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CompactHeaderBinding bind(View view) {
        return new CompactHeaderBinding(view);
    }

    public static CompactHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.compact_header, root, attachToRoot));
    }

    public static CompactHeaderBinding inflate(LayoutInflater inflater) {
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

/*
 * Finds the brand row's views in an inflated root and keeps them as typed fields. The public
 * constructor asks mapBindings for a five-slot array, and VIEW_IDS puts each id's view into its
 * slot. The private constructor casts each slot to its field, tags the root with this binding and
 * marks it dirty. Nothing is bound, so the dirty flag only records whether executeBindings has run
 * since the last invalidateAll.
 */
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
 * Binding of layout/section_brands.xml, the product's brand row: the section title, the brand's logo,
 * name and description. It maps its views itself, as DataBinderMapperImpl builds it from the root
 * alone. Callers name it BrandLogoBinding.
 */
public class SectionBrandsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView tvTitle;
    public final ShapeableImageView ivBrandLogo;
    public final ElmerioTextView tvBrandName;
    public final ElmerioTextView tvBrandDescription;

    /**
     * Maps each view id to a slot. Slots 1 to 4 hold the title, logo, name and description; slot 0
     * holds rootLayout and has no entry here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.section_brands_tv_title, 1);
        VIEW_IDS.put(R.id.section_brands_iv_brand_logo, 2);
        VIEW_IDS.put(R.id.section_brands_tv_brand_name, 3);
        VIEW_IDS.put(R.id.section_brands_tv_brand_description, 4);
    }

    public long dirtyFlags;

    public SectionBrandsBinding(View root) {
        // The count of 5 is one slot per VIEW_IDS entry plus slot 0. The null means there are no
        // included layouts.
        this(root, ViewDataBinding.mapBindings(root, 5, null, VIEW_IDS));
    }

    private SectionBrandsBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // Each cast throws ClassCastException if the layout's view at that slot is of another
        // type.
        rootLayout = (ConstraintLayout) bindings[0];
        tvTitle = (ElmerioTextView) bindings[1];
        ivBrandLogo = (ShapeableImageView) bindings[2];
        tvBrandName = (ElmerioTextView) bindings[3];
        tvBrandDescription = (ElmerioTextView) bindings[4];
        rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks the new binding dirty so that its first rebind is requested.
        invalidateAll();
    }

    public static SectionBrandsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_brands, root, attachToRoot, null);
    }

    public static SectionBrandsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_brands, null, false, null);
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

    // No expression of the layout is known, so a rebind only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

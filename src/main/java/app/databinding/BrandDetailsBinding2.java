/*
 * Binds the brand detail screen: six views are mapped by id, the sort view is exposed under two
 * names, and a rebind writes the no-result text from the stored words. setLang marks the binding
 * dirty and requests a rebind, and executeBindings clears the bit before reading the words.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.models.LanguageWords;

/**
 * Binding of layout/fragment_brand_details.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class BrandDetailsBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioSwipeToRefreshLayout refresh;
    public final RecyclerView lstBrand;
    public final ProgressBar pBar;
    public final ElmerioTextView txtNoResult;
    public final View emptyView;
    public final ArrangeSortView arrangeSort;
    // The same view, under the name the screen's set-up reads.
    public final ArrangeSortView filter;

    /**
     * Null until setLang is called; while it is null, a rebind leaves txtNoResult as it is.
     */
    private LanguageWords lang;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.refresh, 1);
        VIEW_IDS.put(R.id.lstBrand, 2);
        VIEW_IDS.put(R.id.pBar, 3);
        VIEW_IDS.put(R.id.txtNoResult, 4);
        VIEW_IDS.put(R.id.emptyView, 5);
        VIEW_IDS.put(R.id.arrangeSort, 6);
    }

    public long dirtyFlags;

    public BrandDetailsBinding2(View root) {
        // Seven slots: the six views in slots 1 to 6, plus slot 0.
        this(root, ViewDataBinding.mapBindings(root, 7, null, VIEW_IDS));
    }

    private BrandDetailsBinding2(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        refresh = (ElmerioSwipeToRefreshLayout) bindings[1];
        lstBrand = (RecyclerView) bindings[2];
        pBar = (ProgressBar) bindings[3];
        txtNoResult = (ElmerioTextView) bindings[4];
        emptyView = (View) bindings[5];
        arrangeSort = (ArrangeSortView) bindings[6];
        // Both fields point to one view, so a change made through filter shows in arrangeSort.
        filter = arrangeSort;
        rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first rebind runs even before setLang; with lang still null it
        // changes nothing.
        invalidateAll();
    }

    public static BrandDetailsBinding2 bind(View view) {
        return new BrandDetailsBinding2(view);
    }

    public static BrandDetailsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_brand_details, root, attachToRoot, null);
    }

    public static BrandDetailsBinding2 inflate(LayoutInflater inflater) {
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

    // The line shown when the brand has no products.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        if (lang != null) {
            // Rewrites the text on every rebind while words are set, since the dirty bit is
            // cleared above without being checked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtNoResult, lang.getPages().getCheckout().get("empty_search_results"));
        }
    }

    public LanguageWords getLang() {
        return lang;
    }

    /** The texts the layout shows; setting them stores them and requests a rebind of the no-result text. */
    public void setLang(LanguageWords lang) {
        this.lang = lang;
        synchronized (this) {
            // ORs in the single bit rather than assigning it. With only bit 1 in use, the result
            // matches invalidateAll, with dirtyFlags ending as 1.
            dirtyFlags |= 1L;
        }
        // requestRebind only schedules, so the text changes on the next frame or on
        // executePendingBindings.
        requestRebind();
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioIcons;

/**
 * Binding of layout/sheet_fragment_images_zoom.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SheetFragmentImagesZoomBinding extends ViewDataBinding {
    public final ElmerioIcons icon;
    public final PagerIndicator pagerIndicator;
    public final RecyclerView recyclerViewAt1;
    public final RecyclerView recyclerViewAt2;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_at1, 1);
        sViewsWithIds.put(R.id.recycler_view_at2, 2);
        sViewsWithIds.put(R.id.pager_indicator, 3);
        sViewsWithIds.put(R.id.sheet_fragment_images_zoom_icon, 4);
    }

    public long mDirtyFlags;

    public SheetFragmentImagesZoomBinding(DataBindingComponent component, View root, ElmerioIcons icon, PagerIndicator pagerIndicator, RecyclerView recyclerViewAt1, RecyclerView recyclerViewAt2) {
        super(root, 0, component);
        this.icon = icon;
        this.pagerIndicator = pagerIndicator;
        this.recyclerViewAt1 = recyclerViewAt1;
        this.recyclerViewAt2 = recyclerViewAt2;
    }

    // The names the zoom sheet's code gives the views: the close icon, the page indicator, the
    // image list (first in the layout; also recyclerView, which the images' update scrolls to the
    // tapped image and the indicator follows) and the thumbnails strip below it.
    public ElmerioIcons getBtnClose() {
        return icon;
    }

    public PagerIndicator getIndicator() {
        return pagerIndicator;
    }

    public RecyclerView getImageRecycler() {
        return recyclerViewAt1;
    }

    public RecyclerView getRecyclerView() {
        return recyclerViewAt1;
    }

    public RecyclerView getThumbnailsRecycler() {
        return recyclerViewAt2;
    }

    public static SheetFragmentImagesZoomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_images_zoom, root, attachToRoot, null);
    }

    public static SheetFragmentImagesZoomBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_images_zoom, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

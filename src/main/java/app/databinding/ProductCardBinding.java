package app.databinding;

import com.elmerio.R;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Product card views. Every field is final and set once in the constructor.
 */
public abstract class ProductCardBinding extends ViewDataBinding {

    public final ShapeableImageView imageView;

    public final ElmerioTextView priceView;

    public final ElmerioTextView subtitleView;

    public final ElmerioTextView titleView;

    // The names the search results' adapter reads: the product image and the price beside the main one.
    public final ShapeableImageView ivProduct;

    public final ElmerioTextView tvPreviousPrice;

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * priceView, subtitleView and titleView are three ElmerioTextView parameters in a row, so
     * passing them in swapped places still compiles.
     */
    public ProductCardBinding(DataBindingComponent component, View root, ShapeableImageView imageView, ElmerioTextView priceView, ElmerioTextView subtitleView, ElmerioTextView titleView) {
        super(root, 0, component);

        this.imageView = imageView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.ivProduct = imageView;
        this.tvPreviousPrice = priceView;
    }

    // The layout's bound class is CellSearchProductBinding (layout cell_search_product), which extends this one.
    public static ProductCardBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_search_product, null, false, null);
    }
}

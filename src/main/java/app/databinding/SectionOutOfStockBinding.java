package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/section_out_of_stock.xml, the cart's alert that some items ran out: one text with
 * an icon. It maps its views itself, as DataBinderMapperImpl builds it from the root alone. The cart
 * adapter names it CartOutOfStockAlertBinding.
 */
public class SectionOutOfStockBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ElmerioTextWithIconView tvAlertOutOfStock;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.section_out_of_stock_tv_alert_out_of_stock, 1);
    }

    public long dirtyFlags;

    public SectionOutOfStockBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 2, null, VIEW_IDS));
    }

    private SectionOutOfStockBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (LinearLayout) bindings[0];
        tvAlertOutOfStock = (ElmerioTextWithIconView) bindings[1];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SectionOutOfStockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_out_of_stock, root, attachToRoot, null);
    }

    public static SectionOutOfStockBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_out_of_stock, null, false, null);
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

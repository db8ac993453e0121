package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.StarRadioButton;

/**
 * Binding of layout/cell_filter_rating.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellFilterRatingBinding extends ViewDataBinding {
    public final StarRadioButton button;
    public final StarRadioButton button1;
    public final StarRadioButton button2;
    public final StarRadioButton button3;
    public final StarRadioButton button4;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cell_filter_rating_group, 1);
        viewsWithIds.put(R.id.cell_filter_rating_button4, 2);
        viewsWithIds.put(R.id.cell_filter_rating_button3, 3);
        viewsWithIds.put(R.id.cell_filter_rating_button2, 4);
        viewsWithIds.put(R.id.cell_filter_rating_button1, 5);
        viewsWithIds.put(R.id.cell_filter_rating_button, 6);
    }

    public long dirtyFlags;

    public CellFilterRatingBinding(DataBindingComponent component, View root, StarRadioButton button, StarRadioButton button1, StarRadioButton button2, StarRadioButton button3, StarRadioButton button4) {
        super(root, 0, component);
        this.button = button;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
    }

    public static CellFilterRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter_rating, root, attachToRoot, null);
    }

    public static CellFilterRatingBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter_rating, null, false, null);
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

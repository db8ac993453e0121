/*
 * Binds the filter chip layout. mapBindings fills a two-slot array with the root in slot 0 and,
 * per VIEW_IDS, the view with id filterButton in slot 1; the constructor keeps the root and that
 * button. No view is given a value, so a rebind only clears the dirty bit raised at construction.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/filter_chip.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class FilterChipBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextWithIconView filterButton;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The slot number must match the index read in the constructor and stay below the count 2
        // passed to mapBindings.
        VIEW_IDS.put(R.id.filterButton, 1);
    }

    public long dirtyFlags;

    public FilterChipBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 2, null, VIEW_IDS));
    }

    private FilterChipBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        // Slot 1 stays null when the layout has no view with that id, so filterButton is then
        // null.
        filterButton = (ElmerioTextWithIconView) bindings[1];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FilterChipBinding bind(View view) {
        return new FilterChipBinding(view);
    }

    public static FilterChipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // bind casts what inflater.inflate returns: the chip itself when attachToRoot is false or
        // root is null, and the parent root otherwise.
        return bind(inflater.inflate(R.layout.filter_chip, root, attachToRoot));
    }

    public static FilterChipBinding inflate(LayoutInflater inflater) {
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

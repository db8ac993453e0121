/*
 * Exposes the filters sheet's five views as typed fields. The public constructor has mapBindings
 * fill a six-slot array using the id-to-slot table VIEW_IDS, and the private one casts slots 1 to
 * 5 into the fields. The table, the array size and the casts must therefore change together.
 * Rebind state is one dirty flag that invalidateAll raises and executeBindings clears without
 * touching any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_filters.xml under the names the filters sheet gives its views:
 * the title, the close icon, the filters list, the show-results button and the reset text. It maps
 * its views itself, by their ids.
 */
public class FiltersBottomSheetBinding extends ViewDataBinding {
    public final ElmerioTextView title;
    public final ElmerioIcons closeBtn;
    public final RecyclerView filtersRecycler;
    public final ElmerioButtonView buttonShowResult;
    public final ElmerioTextView buttonResetFilters;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot numbers 1 to 5 fit the array of 6 that mapBindings allocates. Adding a view here
        // means raising that count as well, or its slot index falls outside the array.
        VIEW_IDS.put(R.id.sheet_fragment_filters_text_view_at2, 1);
        VIEW_IDS.put(R.id.sheet_fragment_filters_icon, 2);
        VIEW_IDS.put(R.id.sheet_fragment_filters_recycler_view, 3);
        VIEW_IDS.put(R.id.button_view, 4);
        VIEW_IDS.put(R.id.sheet_fragment_filters_text_view_at8, 5);
    }

    public long dirtyFlags;

    public FiltersBottomSheetBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, null, VIEW_IDS));
    }

    private FiltersBottomSheetBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // Each cast must match the view class the layout declares for that id, or construction
        // throws ClassCastException.
        title = (ElmerioTextView) bindings[1];
        closeBtn = (ElmerioIcons) bindings[2];
        filtersRecycler = (RecyclerView) bindings[3];
        buttonShowResult = (ElmerioButtonView) bindings[4];
        buttonResetFilters = (ElmerioTextView) bindings[5];
        // The root's plain tag is left as it is here; setRootTag only links the root to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    public static FiltersBottomSheetBinding bind(View view) {
        return new FiltersBottomSheetBinding(view);
    }

    public static FiltersBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.sheet_fragment_filters, root, attachToRoot));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from one.
     */
    public static FiltersBottomSheetBinding inflate(LayoutInflater inflater) {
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

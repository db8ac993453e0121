/*
 * Gives the loyalty program sheet its back icon, prize list and title, each reachable under two
 * field names that point to the same view. inflate builds the instance from the layout. The dirty
 * flag is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, which
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_loyalty_program.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SheetFragmentLoyaltyProgramBinding extends ViewDataBinding {
    public final ElmerioIcons icon;
    public final RecyclerView recyclerView;
    public final ElmerioTextView textView;
    // The names LoyaltyProgramSheetFragment reads: the same views as the fields above.
    public final ElmerioIcons backIcon;
    public final RecyclerView prizesRecyclerView;
    public final ElmerioTextView titleTextView;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Five ids map to indexes 1 to 5; the toolbar layout and the toolbar are indexed but have
        // no field here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.sheet_fragment_loyalty_program_text_view, 3);
        sViewsWithIds.put(R.id.sheet_fragment_loyalty_program_icon, 4);
        sViewsWithIds.put(R.id.sheet_fragment_loyalty_program_recycler_view, 5);
    }

    public long mDirtyFlags;

    /**
     * Each view is stored twice, for example icon also becomes backIcon, so both names refer to
     * one widget and a change made through either one shows on screen the same way.
     */
    public SheetFragmentLoyaltyProgramBinding(DataBindingComponent component, View root, ElmerioIcons icon, RecyclerView recyclerView, ElmerioTextView textView) {
        super(root, 0, component);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.backIcon = icon;
        this.prizesRecyclerView = recyclerView;
        this.titleTextView = textView;
    }

    public static SheetFragmentLoyaltyProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_loyalty_program, root, attachToRoot, null);
    }

    /**
     * Passes no parent and attachToRoot false, so the caller must add the root view of the
     * returned binding to a container itself.
     */
    public static SheetFragmentLoyaltyProgramBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_loyalty_program, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True whenever the flag is non-zero, that is, between an invalidateAll and the next
     * executeBindings.
     */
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

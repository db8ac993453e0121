/*
 * Holds the views of the how-to-earn-points sheet and tracks whether its bindings need running.
 * The constructor takes every view, passes all of them up to ProfileHeaderBinding and keeps its
 * own reference to each one. inflate creates an instance from the layout. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag field: the first sets it and asks
 * for a rebind, the second reports it, and the third clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/sheet_fragment_how_to_earn_points.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SheetFragmentHowToEarnPointsBinding extends ProfileHeaderBinding {
    public final ConstraintLayout layoutAt16;
    public final ElmerioIcons iconAt3;
    public final ElmerioIcons iconAt5;
    public final ConstraintLayout layoutAt12;
    public final ConstraintLayout layoutAt7;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final View divider;
    public final TableLayout tableLayout;
    public final ElmerioTextView textViewAt17;
    public final ElmerioTextView textViewAt14;
    public final ElmerioTextView textViewAt13;
    public final ElmerioTextView textViewAt8;
    public final ElmerioTextView textViewAt9;
    public final ElmerioTextView textViewAt11;
    public final ElmerioTextWithIconView textWithIconView;
    public final ElmerioTextView textViewAt2;

    /**
     * Maps each view id in the layout to a fixed index from 2 to 17, with one entry per index; it
     * is filled once when the class loads, and contentLayout has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_fragment_how_to_earn_points_text_view_at2, 2);
        sViewsWithIds.put(R.id.icon_at3, 3);
        sViewsWithIds.put(R.id.sheet_fragment_how_to_earn_points_divider, 4);
        sViewsWithIds.put(R.id.icon_at5, 5);
        sViewsWithIds.put(R.id.text_with_icon_view, 6);
        sViewsWithIds.put(R.id.layout_at7, 7);
        sViewsWithIds.put(R.id.sheet_fragment_how_to_earn_points_text_view_at8, 8);
        sViewsWithIds.put(R.id.sheet_fragment_how_to_earn_points_text_view_at9, 9);
        sViewsWithIds.put(R.id.sheet_fragment_how_to_earn_points_recycler_view, 10);
        sViewsWithIds.put(R.id.sheet_fragment_how_to_earn_points_text_view_at11, 11);
        sViewsWithIds.put(R.id.layout_at12, 12);
        sViewsWithIds.put(R.id.sheet_fragment_how_to_earn_points_text_view_at13, 13);
        sViewsWithIds.put(R.id.sheet_fragment_how_to_earn_points_text_view_at14, 14);
        sViewsWithIds.put(R.id.table_layout, 15);
        sViewsWithIds.put(R.id.layout_at16, 16);
        sViewsWithIds.put(R.id.sheet_fragment_how_to_earn_points_text_view_at17, 17);
    }

    /**
     * Non-zero means a rebind is pending; this class writes only 1 or 0 here, and every access in
     * this class happens inside synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * The views go to the parent in the order received, and each field below is assigned from the
     * same argument, so the view reached through this class is the same object the parent was
     * given.
     */
    public SheetFragmentHowToEarnPointsBinding(DataBindingComponent component, View root, ConstraintLayout layoutAt16, ElmerioIcons iconAt3, ElmerioIcons iconAt5, ConstraintLayout layoutAt12, ConstraintLayout layoutAt7, ConstraintLayout contentLayout, RecyclerView recyclerView, View divider, TableLayout tableLayout, ElmerioTextView textViewAt17, ElmerioTextView textViewAt14, ElmerioTextView textViewAt13, ElmerioTextView textViewAt8, ElmerioTextView textViewAt9, ElmerioTextView textViewAt11, ElmerioTextWithIconView textWithIconView, ElmerioTextView textViewAt2) {
        super(component, root, layoutAt16, iconAt3, iconAt5, layoutAt12, layoutAt7, contentLayout, recyclerView,
            divider, tableLayout, textViewAt17, textViewAt14, textViewAt13, textViewAt8, textViewAt9, textViewAt11,
            textWithIconView, textViewAt2);
        this.layoutAt16 = layoutAt16;
        this.iconAt3 = iconAt3;
        this.iconAt5 = iconAt5;
        this.layoutAt12 = layoutAt12;
        this.layoutAt7 = layoutAt7;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.tableLayout = tableLayout;
        this.textViewAt17 = textViewAt17;
        this.textViewAt14 = textViewAt14;
        this.textViewAt13 = textViewAt13;
        this.textViewAt8 = textViewAt8;
        this.textViewAt9 = textViewAt9;
        this.textViewAt11 = textViewAt11;
        this.textWithIconView = textWithIconView;
        this.textViewAt2 = textViewAt2;
    }

    /**
     * Inflates the layout under root with no binding component; attachToRoot decides whether the
     * view is added to root at once.
     */
    public static SheetFragmentHowToEarnPointsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_how_to_earn_points, root, attachToRoot, null);
    }

    /**
     * With no parent, the layout parameters of the root element in the XML are not applied, and
     * the view is attached to nothing until the caller adds it.
     */
    public static SheetFragmentHowToEarnPointsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_how_to_earn_points, null, false, null);
    }

    /**
     * The flag is set before requestRebind, so a hasPendingBindings call made in between already
     * answers true.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the lock but returns outside it; for example, right after invalidateAll
     * the flag is 1 and this returns true, and after executeBindings it is 0 and this returns
     * false.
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

    /**
     * Clearing the flag is the whole of the rebind, so calling this repeatedly leaves every view
     * as it was.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Builds itself from an inflated root. mapBindings walks the view tree into a seven-slot array,
 * and the private constructor casts slot 0 to the root layout and slots 1 to 6 to the close
 * button, header, sorting view, list, empty state and progress bar. It then moves the binding tag
 * to the root and schedules a first rebind. setLang stores the words, sets the flag, notifies
 * observers and requests a rebind; executeBindings only clears the flag.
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
import com.elmerio.models.LanguageWords;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.widgets.ElmerioIcons;

/**
 * Binding of layout/sheet_fragment_all_comments.xml, the sheet of all comments: the close button, the
 * header, the sorting control, the list, its empty state and progress bar. It maps its views itself,
 * as DataBinderMapperImpl builds it from the root alone.
 */
public class SheetFragmentAllCommentsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioIcons btnClose;
    public final ConstraintLayout headerView;
    public final ArrangeSortView sortView;
    public final RecyclerView recyclerView;
    public final NewEmptyStateView emptyView;
    public final ProgressBar progressBar;
    /**
     * Written by setLang and read by getLang; executeBindings does not read it.
     */
    public LanguageWords mLang;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each id's number is the slot the private constructor reads for that view, so the two
        // lists must change together.
        VIEW_IDS.put(R.id.sheet_fragment_all_comments_btn_close, 1);
        VIEW_IDS.put(R.id.sheet_fragment_all_comments_header_view, 2);
        VIEW_IDS.put(R.id.sheet_fragment_all_comments_sort_view, 3);
        VIEW_IDS.put(R.id.sheet_fragment_all_comments_recycler_view, 4);
        VIEW_IDS.put(R.id.sheet_fragment_all_comments_empty_view, 5);
        VIEW_IDS.put(R.id.sheet_fragment_all_comments_progress_bar, 6);
    }

    public long dirtyFlags;

    public SheetFragmentAllCommentsBinding(View root) {
        // Seven slots: slot 0 for the root layout and one for each of the six mapped ids.
        this(root, ViewDataBinding.mapBindings(root, 7, null, VIEW_IDS));
    }

    private SheetFragmentAllCommentsBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // Each cast throws ClassCastException if the layout puts a view of another type under that
        // id.
        rootLayout = (ConstraintLayout) bindings[0];
        btnClose = (ElmerioIcons) bindings[1];
        headerView = (ConstraintLayout) bindings[2];
        sortView = (ArrangeSortView) bindings[3];
        recyclerView = (RecyclerView) bindings[4];
        emptyView = (NewEmptyStateView) bindings[5];
        progressBar = (ProgressBar) bindings[6];
        // Clears the tag the layout placed on the root layout for mapping; setRootTag then stores
        // this binding on the root so DataBindingUtil.getBinding(root) finds it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SheetFragmentAllCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_all_comments, root, attachToRoot, null);
    }

    public static SheetFragmentAllCommentsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_all_comments, null, false, null);
    }

    // The layout's lang variable: a new value marks the bindings dirty.
    public void setLang(LanguageWords lang) {
        mLang = lang;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // notifyChange tells every registered property callback that all properties changed,
        // before the rebind is scheduled.
        notifyChange();
        requestRebind();
    }

    public LanguageWords getLang() {
        return mLang;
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

/*
 * Builds the branch picker sheet's binding from an inflated root. mapBindings fills a sixteen-slot
 * array, slot 0 with the root layout and slots 1 to 15 with the views whose ids VIEW_IDS lists,
 * and the private constructor casts each slot into its field. setLanguageWords stores the words,
 * sets bit 1 and requests a rebind; invalidateAll, also run at the end of construction, sets the
 * word to 2 instead. executeBindings clears the word and, only when words are set, writes two
 * texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;
import android.widget.ImageView;

/**
 * Binding of layout/sheet_fragment_branches.xml, the sheet that picks a branch: the list of
 * branches, the state shown when none is found, and the confirm button. It maps its views itself,
 * as DataBinderMapperImpl builds it from the root alone.
 */
public class SheetFragmentBranchesBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout container;
    public final RecyclerView rvBranches;
    public final ConstraintLayout layoutNoBranchFound;
    public final ElmerioButtonView btnConfirm;
    public final ImageView ivBranchIcon;
    public final ImageView ivCloseIcon;
    public final View btnClose;
    public final ElmerioTextView tvSheetTitle;
    public final ElmerioTextView tvSelectedBranchLabel;
    public final ElmerioTextView tvSelectedBranchName;
    public final ElmerioTextView tvBranchesTitle;
    public final ConstraintLayout layoutSelectedBranch;
    public final ElmerioTextView tvChangeBranch;
    public final ElmerioEditText etSearch;
    public final ElmerioTextView tvAlertEmptyCart;

    /**
     * Null until setLanguageWords is called; while it is null, a rebind writes no text.
     */
    private LanguageWords languageWords;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each number is the array slot the constructor reads for that view, so slot 1 is
        // container and slot 15 is tvAlertEmptyCart.
        VIEW_IDS.put(R.id.container, 1);
        VIEW_IDS.put(R.id.rv_branches, 2);
        VIEW_IDS.put(R.id.layout_no_branch_found, 3);
        VIEW_IDS.put(R.id.btn_confirm, 4);
        VIEW_IDS.put(R.id.iv_branch_icon, 5);
        VIEW_IDS.put(R.id.iv_close_icon, 6);
        VIEW_IDS.put(R.id.btn_close, 7);
        VIEW_IDS.put(R.id.tv_sheet_title, 8);
        VIEW_IDS.put(R.id.tv_selected_branch_label, 9);
        VIEW_IDS.put(R.id.tv_selected_branch_name, 10);
        VIEW_IDS.put(R.id.tv_branches_title, 11);
        VIEW_IDS.put(R.id.layout_selected_branch, 12);
        VIEW_IDS.put(R.id.tv_change_branch, 13);
        VIEW_IDS.put(R.id.et_search, 14);
        VIEW_IDS.put(R.id.tv_alert_empty_cart, 15);
    }

    public long dirtyFlags;

    public SheetFragmentBranchesBinding(View root) {
        // Sixteen slots: the root layout plus the fifteen ids above.
        this(root, ViewDataBinding.mapBindings(root, 16, null, VIEW_IDS));
    }

    private SheetFragmentBranchesBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        container = (ConstraintLayout) bindings[1];
        rvBranches = (RecyclerView) bindings[2];
        layoutNoBranchFound = (ConstraintLayout) bindings[3];
        btnConfirm = (ElmerioButtonView) bindings[4];
        ivBranchIcon = (ImageView) bindings[5];
        ivCloseIcon = (ImageView) bindings[6];
        // btnClose is cast to View, so any view class fits there; every other cast throws
        // ClassCastException if the layout uses another type for that id.
        btnClose = (View) bindings[7];
        tvSheetTitle = (ElmerioTextView) bindings[8];
        tvSelectedBranchLabel = (ElmerioTextView) bindings[9];
        tvSelectedBranchName = (ElmerioTextView) bindings[10];
        tvBranchesTitle = (ElmerioTextView) bindings[11];
        layoutSelectedBranch = (ConstraintLayout) bindings[12];
        tvChangeBranch = (ElmerioTextView) bindings[13];
        etSearch = (ElmerioEditText) bindings[14];
        tvAlertEmptyCart = (ElmerioTextView) bindings[15];
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first rebind can write to btnConfirm and
        // tvAlertEmptyCart.
        invalidateAll();
    }

    public static SheetFragmentBranchesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_branches, root, attachToRoot, null);
    }

    public static SheetFragmentBranchesBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_branches, null, false, null);
    }

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    /**
     * Stores the words before marking the flag, so the rebind that follows reads the new value.
     */
    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            // OR keeps a 2 already set by invalidateAll; both bits stay set until executeBindings
            // clears the word.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the word with 2 and drops bit 1. hasPendingBindings and executeBindings
            // treat any nonzero word alike, so either value leads to the same rebind.
            dirtyFlags = 2L;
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

    // The alert that a change of branch empties the cart (the sheet's code writes the rest).
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags before writing, so a setLanguageWords call made during the writes
            // marks a new rebind instead of being lost.
            dirtyFlags = 0;
        }
        if (languageWords != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvAlertEmptyCart, languageWords.getMobileApp().getStrings().get("cart_emptied_on_branch_change"));
            // getOrDefault returns an empty string when the common elements have no confirm entry,
            // so the button's label is then cleared rather than left as it was.
            btnConfirm.setText(languageWords.getCommon().getElements().getOrDefault("confirm", ""));
        }
    }
}

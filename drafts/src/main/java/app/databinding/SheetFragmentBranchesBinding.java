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

    private LanguageWords languageWords;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.container, 1);
        VIEW_IDS.put(R.id.rv_branches, 2);
        VIEW_IDS.put(R.id.layout_no_branch_found, 3);
        VIEW_IDS.put(R.id.btn_confirm, 4);
    }

    public long dirtyFlags;

    public SheetFragmentBranchesBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, null, VIEW_IDS));
    }

    private SheetFragmentBranchesBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        container = (ConstraintLayout) bindings[1];
        rvBranches = (RecyclerView) bindings[2];
        layoutNoBranchFound = (ConstraintLayout) bindings[3];
        btnConfirm = (ElmerioButtonView) bindings[4];
        rootLayout.setTag(null);
        setRootTag(root);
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

    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    // No expression of the layout is bound, so a rebind only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Labels the delete-account sheet's two buttons from a LanguageWords set. The public constructor
 * maps the root and buttons by id and marks the binding dirty. setLanguageWords stores the words,
 * raises the dirty bit, notifies observers and requests a rebind. The rebind clears the bit and
 * copies one word from the customers page and one from the common elements onto the buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;

/**
 * Binding of layout/sheet_fragment_delete_account.xml, the sheet that confirms deleting the account:
 * the delete and cancel buttons. It maps its views itself, as DataBinderMapperImpl builds it from the
 * root alone.
 */
public class SheetFragmentDeleteAccountBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioButtonView btnDelete;
    public final ElmerioButtonView btnCancel;
    public LanguageWords mLanguageWords;

    /**
     * Delete button at slot 1, cancel button at 2; slot 0 holds the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.sheet_fragment_delete_account_btn_delete, 1);
        VIEW_IDS.put(R.id.sheet_fragment_delete_account_btn_cancel, 2);
    }

    public long dirtyFlags;

    public SheetFragmentDeleteAccountBinding(View root) {
        // Three slots, one more than the largest index in VIEW_IDS.
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private SheetFragmentDeleteAccountBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        btnDelete = (ElmerioButtonView) bindings[1];
        btnCancel = (ElmerioButtonView) bindings[2];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SheetFragmentDeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_delete_account, root, attachToRoot, null);
    }

    public static SheetFragmentDeleteAccountBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_delete_account, null, false, null);
    }

    // The layout's languageWords variable: a new value marks the bindings dirty.
    public void setLanguageWords(LanguageWords languageWords) {
        mLanguageWords = languageWords;
        synchronized (this) {
            // ORs rather than sets, so a bit already raised stays raised until executeBindings
            // clears it.
            dirtyFlags |= 1L;
        }
        // Observers hear of the change at once, while requestRebind defers the label update to
        // executeBindings.
        notifyChange();
        requestRebind();
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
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

    // The delete-account and cancel buttons.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the words are read, so a setter call during the rebind
            // raises it again.
            dirtyFlags = 0;
        }
        // No words leaves the labels as they are. A missing key falls back to an empty string: a
        // customers page without "delete_customer" leaves the delete button blank.
        if (mLanguageWords != null) {
            btnDelete.setText(mLanguageWords.getPages().getCustomers().getOrDefault("delete_customer", ""));
            btnCancel.setText(mLanguageWords.getCommon().getElements().getOrDefault("cancel", ""));
        }
    }
}

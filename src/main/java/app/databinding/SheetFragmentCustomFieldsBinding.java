/*
 * Binds the custom fields sheet's text view, icon, divider, table layout and linear layout. It
 * hands the views it is given to the InvoiceTableBinding constructor and also keeps them in its
 * own fields. It overrides setLanguageWord to store the words and request a rebind. Two flag bits
 * are used: 1 from invalidateAll and 2 from setLanguageWord.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_custom_fields.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. It is the implementation of InvoiceTableBinding, the name its callers give it. No expression is
 * bound, so a rebind only clears the flags.
 */
public class SheetFragmentCustomFieldsBinding extends InvoiceTableBinding {
    public final ElmerioIcons icon;
    public final View divider;
    public final TableLayout tableLayout;
    public final LinearLayout rootLayout;
    public final ElmerioTextView textView;

    /**
     * Ids paired with binding indexes 1 to 5, in the form ViewDataBinding.mapBindings reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.sheet_fragment_custom_fields_text_view, 2);
        sViewsWithIds.put(R.id.sheet_fragment_custom_fields_icon, 3);
        sViewsWithIds.put(R.id.sheet_fragment_custom_fields_divider, 4);
        sViewsWithIds.put(R.id.table_layout, 5);
    }

    /**
     * Any nonzero value means a rebind is pending, whichever bit raised it.
     */
    public long mDirtyFlags;

    public SheetFragmentCustomFieldsBinding(DataBindingComponent component, View root, ElmerioIcons icon, View divider, TableLayout tableLayout, LinearLayout rootLayout, ElmerioTextView textView) {
        super(component, root, icon, divider, tableLayout, rootLayout, textView);
        this.icon = icon;
        this.divider = divider;
        this.tableLayout = tableLayout;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    public void setLanguageWord(LanguageWords languageWord) {
        // mLanguageWord is inherited from InvoiceTableBinding. ORing in bit 2 keeps a pending bit
        // 1, so after invalidateAll the flags go from 1 to 3.
        mLanguageWord = languageWord;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    public static SheetFragmentCustomFieldsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_custom_fields, root, attachToRoot, null);
    }

    public static SheetFragmentCustomFieldsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_custom_fields, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 1, so a pending bit 2 is dropped too; the next
            // executeBindings clears everything either way.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the lock the writers take, so a bit raised on another thread is seen.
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

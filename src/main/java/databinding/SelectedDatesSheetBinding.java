package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/selected_dates_sheet.xml, the sheet that lists a cart item's reserved dates:
 * its title, the close icon and the table that SelectedDatesSheetFragment fills row by row.
 */
public class SelectedDatesSheetBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ElmerioTextView titleView;
    public final ElmerioIcons iconView;
    public final TableLayout tableView;
    public LanguageWords mLanguageWords;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.selected_dates_sheet_title_view, 1);
        VIEW_IDS.put(R.id.selected_dates_sheet_icon_view, 2);
        VIEW_IDS.put(R.id.selected_dates_sheet_table_view, 3);
    }

    public long dirtyFlags;

    public SelectedDatesSheetBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, VIEW_IDS));
    }

    private SelectedDatesSheetBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (LinearLayout) bindings[0];
        titleView = (ElmerioTextView) bindings[1];
        iconView = (ElmerioIcons) bindings[2];
        tableView = (TableLayout) bindings[3];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // The layout is not in DataBinderMapperImpl, so the binding inflates it and maps its views itself.
    public static SelectedDatesSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.selected_dates_sheet, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new SelectedDatesSheetBinding(view);
    }

    public static SelectedDatesSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // The layout's languageWords variable: a new value marks the bindings dirty.
    public void setLanguageWords(LanguageWords languageWords) {
        mLanguageWords = languageWords;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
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

    // No expression of the layout is known, so a rebind only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

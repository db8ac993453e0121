/*
 * Holds an icon, a divider, a table, a row layout and a title view, plus a LanguageWords value
 * whose setter each subclass supplies. The static inflate builds the concrete binding from the
 * sheet_fragment_custom_fields layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;

public abstract class InvoiceTableBinding extends ViewDataBinding {

    public final View dividerView;

    public final ElmerioIcons iconView;

    public final LinearLayout rowLayout;

    public final TableLayout tableView;

    public final ElmerioTextView titleView;

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public InvoiceTableBinding(DataBindingComponent component, View root, ElmerioIcons iconView, View dividerView, TableLayout tableView, LinearLayout rowLayout, ElmerioTextView titleView) {
        // Each view field is final and assigned only here, from the argument of the same name,
        // with no null checks.
        super(root, 0, component);

        this.iconView = iconView;
        this.dividerView = dividerView;
        this.tableView = tableView;
        this.rowLayout = rowLayout;
        this.titleView = titleView;
    }

    // The layout's languageWord variable; the implementation (SheetFragmentCustomFieldsBinding)
    // marks its bindings dirty.
    protected LanguageWords mLanguageWord;

    /**
     * getLanguageWord returns mLanguageWord, so an implementation must store the argument there
     * for the getter to see it.
     */
    public abstract void setLanguageWord(LanguageWords languageWord);

    /**
     * Returns null until a setter has stored a value.
     */
    public LanguageWords getLanguageWord() {
        return mLanguageWord;
    }

    // Inflates layout/sheet_fragment_custom_fields.xml, whose binding is this class's implementation.
    public static InvoiceTableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The component argument is null, and root and attachToRoot are forwarded unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_custom_fields, root, attachToRoot, null);
    }
}

package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Invoice table views. Every field is final and set once in the constructor.
 */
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

    /**
     * Parameter order differs from the field order. Callers must pass icon, divider, table, row
     * and title in this sequence.
     */
    public InvoiceTableBinding(DataBindingComponent component, View root, ElmerioIcons iconView, View dividerView, TableLayout tableView, LinearLayout rowLayout, ElmerioTextView titleView) {
        super(root, 0, component);

        this.iconView = iconView;
        this.dividerView = dividerView;
        this.tableView = tableView;
        this.rowLayout = rowLayout;
        this.titleView = titleView;
    }
}

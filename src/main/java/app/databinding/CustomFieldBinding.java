/*
 * Gives a custom field row typed access to its icon, its name and its more text. Being abstract,
 * it holds no binding logic of its own, and inflate returns whichever concrete binding the app's
 * mapper builds for section_item_custom_fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/section_item_custom_fields.xml, a custom field row: its icon, name and the
 * "more" text. IconTextBinding implements it.
 */
public abstract class CustomFieldBinding extends ViewDataBinding {
    public final ElmerioIcons ivCustomFields;
    public final ElmerioTextView tvMore;
    public final ElmerioTextView tvName;

    public CustomFieldBinding(DataBindingComponent component, View root, ElmerioIcons ivCustomFields, ElmerioTextView tvMore, ElmerioTextView tvName) {
        // Passes 0 observed fields. The three views come from the caller, not from a lookup here.
        super(root, 0, component);
        this.ivCustomFields = ivCustomFields;
        this.tvMore = tvMore;
        this.tvName = tvName;
    }

    public static CustomFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal does both the inflating and the mapping, and the result is cast to this
        // abstract type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_item_custom_fields, root, attachToRoot, null);
    }

    public static CustomFieldBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the row is detached and gets no layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_item_custom_fields, null, false, null);
    }
}

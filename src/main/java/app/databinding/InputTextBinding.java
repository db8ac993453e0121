package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

public abstract class InputTextBinding extends ViewDataBinding {

    public final ElmerioEditText input;

    public final ElmerioTextView labelText;

    /**
     * Unlike the other bases here, bindingComponent comes last. Callers must follow this order.
     */
    public InputTextBinding(View root, ElmerioEditText inputId, ElmerioTextView textViewId, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        this.input = inputId;
        this.labelText = textViewId;
    }

    // The layout's bound class is SheetFragmentAddAddressNameBinding, which extends this one (the
    // mapper builds it with this constructor's order: root, input, label, then the component).
    public static InputTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_add_address_name, root, attachToRoot, null);
    }

    public static final int NO_FLAGS = 0;

}

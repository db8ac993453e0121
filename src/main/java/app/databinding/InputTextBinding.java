package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

    public static final int NO_FLAGS = 0;

}

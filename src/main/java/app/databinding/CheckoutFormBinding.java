/*
 * Holds the views of a product-option form cell as public final fields: a check box, a progress
 * indicator, an input field, its container and two text views. Subclasses fill these fields
 * through the constructor, which only stores the references it is given. inflate builds the
 * cell_product_option layout through ViewDataBinding.inflateInternal. getEtInput hands back the
 * same input field under a second name.
 */
package app.databinding;

import com.elmerio.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CheckoutFormBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;

    public final CircularProgressIndicator progress;

    public final ElmerioEditText input;

    public final ConstraintLayout container;

    public final ElmerioTextView hintText;

    public final ElmerioTextView titleText;

    public CheckoutFormBinding(DataBindingComponent bindingComponent, View root,
                               ElmerioEditText inputId,
                               ConstraintLayout containerId,
                               AppCompatCheckBox checkId,
                               CircularProgressIndicator loaderId,
                               ElmerioTextView titleId, ElmerioTextView hintId) {
        super(root, 0, bindingComponent);
        // Parameter names differ from field names: checkId fills checkBox, loaderId fills
        // progress, titleId fills titleText and hintId fills hintText.
        this.input = inputId;
        this.container = containerId;
        this.checkBox = checkId;
        this.progress = loaderId;
        this.titleText = titleId;
        this.hintText = hintId;
    }

    public static final int NO_FLAGS = 0;

    // The name the product option's text-input holder gives the input field.
    public ElmerioEditText getEtInput() {
        return input;
    }


    // The layout's bound class is EditFormBinding (layout cell_product_option), which extends this one.
    public static CheckoutFormBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToParent false, the returned root is not attached anywhere, so
        // the caller must add it to a hierarchy. inflateInternal's generic return gives the result
        // its CheckoutFormBinding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_option, null, false, null);
    }
}

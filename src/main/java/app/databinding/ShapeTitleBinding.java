/*
 * Abstract holder for a container, a shaped image and a title text, stored once by the constructor
 * as public final fields. It has no inflate helper or binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ShapeTitleBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final ShapeableImageView image;

    public final ElmerioTextView titleText;

    public ShapeTitleBinding(DataBindingComponent bindingComponent, View root,
                             ConstraintLayout containerId,
                             ShapeableImageView imageId, ElmerioTextView titleId) {
        super(root, 0, bindingComponent);
        // containerId fills container, imageId fills image and titleId fills titleText.
        this.container = containerId;
        this.image = imageId;
        this.titleText = titleId;
    }

    public static final int NO_FLAGS = 0;

}

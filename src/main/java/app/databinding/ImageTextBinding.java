package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final ElmerioTextView label;

    /**
     * Arguments are taken by position: the image view first, then the text view. ImageTitleBinding
     * forwards them in this order.
     */
    public ImageTextBinding(DataBindingComponent bindingComponent, View root,
                            AppCompatImageView imageId, ElmerioTextView textId) {
        super(root, 0, bindingComponent);
        this.icon = imageId;
        this.label = textId;
    }
}

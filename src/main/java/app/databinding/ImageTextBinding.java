/*
 * Abstract holder for an image-and-label cell. It stores the image under two names, icon and
 * imageView, along with the label. inflate builds cell_installment through
 * ViewDataBinding.inflateInternal, using the caller's parent and attach flag.
 */
package app.databinding;

import com.elmerio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final AppCompatImageView icon;

    // The name the installments list gives the image.
    public final AppCompatImageView imageView;

    public final ElmerioTextView label;

    public ImageTextBinding(DataBindingComponent bindingComponent, View root,
                            AppCompatImageView imageId, ElmerioTextView textId) {
        super(root, 0, bindingComponent);
        this.icon = imageId;
        // Same object as icon, so either name refers to one view.
        this.imageView = imageId;
        this.label = textId;
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_installment, root, attachToRoot, null);
    }
}

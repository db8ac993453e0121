package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.elmerio.views.widgets.ElmerioTextView;

import i2.b_2;
import i2.f_2;

public abstract class ImageTextBinding extends f_2 {

    public final AppCompatImageView icon;

    public final ElmerioTextView label;

    /**
     * Arguments are taken by position: the image view first, then the text view. ImageTitleBinding
     * forwards them in this order.
     */
    public ImageTextBinding(b_2 bindingComponent, View root,
                            AppCompatImageView imageId, ElmerioTextView textId) {
        super(root, 0, bindingComponent);
        this.icon = imageId;
        this.label = textId;
    }
}

package app.databinding;

import com.elmerio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the card layout's views. Every field is final and set only in the
 * constructor.
 */
public abstract class IconCardBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final ShapeableImageView shapeImage;

    // The name the blog list gives the article image.
    public final ShapeableImageView ivArticleImage;

    public final ElmerioTextWithIconView firstIcon;

    public final ElmerioTextWithIconView secondIcon;

    public final ElmerioTextWithIconView thirdIcon;

    public final ElmerioTextView subtitleText;

    public final ElmerioTextView titleText;

    /**
     * Arguments are matched by position, not by name. logoId, numberId and nameId fill firstIcon,
     * secondIcon and thirdIcon, and maxId fills subtitleText.
     */
    public IconCardBinding(DataBindingComponent bindingComponent, View root,
                           View componentId, ShapeableImageView imageId,
                           ConstraintLayout containerId,
                           ElmerioTextView titleId,
                           ElmerioTextWithIconView logoId,
                           ElmerioTextWithIconView numberId,
                           ElmerioTextWithIconView nameId, ElmerioTextView maxId) {
        super(root, 0, bindingComponent);
        // The card's root, as the holders take it (the shade over the image is viewGradient).
        this.root = root;
        this.shapeImage = imageId;
        this.ivArticleImage = imageId;
        this.container = containerId;
        this.titleText = titleId;
        this.firstIcon = logoId;
        this.secondIcon = numberId;
        this.thirdIcon = nameId;
        this.subtitleText = maxId;
        this.viewGradient = componentId;
        this.tvAuthorName = logoId;
    }

    // The names the home article card reads, the same views: the shade over the image, the image
    // and the author row.
    public final View viewGradient;
    public final ElmerioTextWithIconView tvAuthorName;

    public final View root;

    public static final int NO_FLAGS = 0;

    public static IconCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_blog, root, attachToRoot, null);
    }

}

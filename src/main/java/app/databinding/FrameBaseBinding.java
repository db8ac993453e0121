package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/cell_square_photos.xml, a square photo cell: the rounded image in its frame and
 * the title. FrameCardBinding implements it.
 */
public abstract class FrameBaseBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout headerContainer;
    public final ShapeableImageView rounderImage;
    public final ElmerioTextView tvTitle;
    // The names the home square-photos grid reads, the same views: the cell's root and the view
    // its title is pinned to.
    public final ConstraintLayout mainView;
    public final ConstraintLayout anchorView;

    public FrameBaseBinding(DataBindingComponent component, View root, FrameLayout frame, ConstraintLayout rootLayout, ConstraintLayout headerContainer, ShapeableImageView rounderImage, ElmerioTextView tvTitle) {
        super(root, 0, component);
        this.frame = frame;
        this.rootLayout = rootLayout;
        this.headerContainer = headerContainer;
        this.rounderImage = rounderImage;
        this.tvTitle = tvTitle;
        this.mainView = rootLayout;
        this.anchorView = headerContainer;
    }

    public ConstraintLayout getMainView() {
        return rootLayout;
    }

    public static FrameBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_square_photos, root, attachToRoot, null);
    }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/view_empty_search_state.xml, the state shown when a search or a list finds
 * nothing: its image, title and message. ViewEmptySearchStateBinding implements it.
 */
public abstract class EmptySearchStateBinding extends ViewDataBinding {
    public final LinearLayoutCompat rootLayout;
    public final ShapeableImageView imageView;
    public final ElmerioTextView messageTextView;
    public final ElmerioTextView titleTextView;
    // The names the search screen reads: the state's layout, its title, image and message, the same four views.
    public final LinearLayoutCompat emptyStateLayout;
    public final ElmerioTextView tvEmptyStateTitle;
    public final ShapeableImageView ivEmptyState;
    public final ElmerioTextView tvEmptyStateDescription;

    public EmptySearchStateBinding(DataBindingComponent component, View root, LinearLayoutCompat rootLayout, ShapeableImageView imageView, ElmerioTextView messageTextView, ElmerioTextView titleTextView) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.messageTextView = messageTextView;
        this.titleTextView = titleTextView;
        this.emptyStateLayout = rootLayout;
        this.tvEmptyStateTitle = titleTextView;
        this.ivEmptyState = imageView;
        this.tvEmptyStateDescription = messageTextView;
    }

    public static EmptySearchStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_search_state, root, attachToRoot, null);
    }
}

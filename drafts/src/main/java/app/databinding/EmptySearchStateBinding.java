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

    public EmptySearchStateBinding(DataBindingComponent component, View root, LinearLayoutCompat rootLayout, ShapeableImageView imageView, ElmerioTextView messageTextView, ElmerioTextView titleTextView) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.messageTextView = messageTextView;
        this.titleTextView = titleTextView;
    }

    public static EmptySearchStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_search_state, root, attachToRoot, null);
    }
}

package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/view_delivery_type.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewDeliveryTypeBinding extends ViewDataBinding {
    public final ElmerioIcons endIcon;
    public final ElmerioIcons startIcon;
    public final ElmerioTextView titleTextView;
    // The names that the delivery-type view and the branches screen give these views: the start
    // icon shows the option's glyph, the title its name, the end icon the check of the chosen one.
    public final ElmerioIcons idValue;
    public final ElmerioIcons tvDeliveryIcon;
    public final ElmerioTextView tvTitleName;
    public final ElmerioTextView tvDeliveryName;
    public final ElmerioIcons icCheck;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.start_icon, 1);
        viewsWithIds.put(R.id.title_text_view, 2);
        viewsWithIds.put(R.id.end_icon, 3);
    }

    public long dirtyFlags;

    public ViewDeliveryTypeBinding(View root, ElmerioIcons endIcon, ElmerioIcons startIcon, ElmerioTextView titleTextView, DataBindingComponent component) {
        super(root, 0, component);
        this.endIcon = endIcon;
        this.startIcon = startIcon;
        this.titleTextView = titleTextView;
        this.idValue = this.startIcon;
        this.tvDeliveryIcon = this.startIcon;
        this.tvTitleName = this.titleTextView;
        this.tvDeliveryName = this.titleTextView;
        this.icCheck = this.endIcon;
    }

    public static ViewDeliveryTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_delivery_type, root, attachToRoot, null);
    }

    public static ViewDeliveryTypeBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_delivery_type, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

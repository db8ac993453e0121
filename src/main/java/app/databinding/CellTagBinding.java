/*
 * Holds a tag chip's root LinearLayoutCompat, its leading icon and its name text. getTvTagPrefix
 * gives a second name for the icon and returns the same instance as tagIcon. Creation runs through
 * the data-binding inflater. The dirty flag shared by invalidateAll, hasPendingBindings and
 * executeBindings records only whether a rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/cell_tag.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellTagBinding extends ViewDataBinding {
    public final LinearLayoutCompat rootLayout;
    public final ElmerioIcons tagIcon;
    public final ElmerioTextView tvTagName;

    public static final SparseIntArray sViewsWithIds;
    static {
        // tag_icon reads back 1 and tag_text 2; any id not put here reads back 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_icon, 1);
        sViewsWithIds.put(R.id.tag_text, 2);
    }

    public long mDirtyFlags;

    public CellTagBinding(DataBindingComponent component, View root, LinearLayoutCompat rootLayout, ElmerioIcons tagIcon, ElmerioTextView tvTagName) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.tagIcon = tagIcon;
        this.tvTagName = tvTagName;
    }

    // The name the tag holder gives the icon that prefixes the tag's name.
    public ElmerioIcons getTvTagPrefix() {
        // Returns the field itself, so a change made through either name reaches the one view.
        return tagIcon;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * the layout params for the view's root.
     */
    public static CellTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_tag, root, attachToRoot, null);
    }

    public static CellTagBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_tag, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

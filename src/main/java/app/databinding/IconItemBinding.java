/*
 * Binds an icon row: a title, an arrow icon, an item name with an item icon, and an end icon,
 * under a ConstraintLayout root. The public constructor maps the five ids into a six-slot array.
 * The private one casts them into fields, sets the root tag and marks the binding dirty. inflate
 * builds the view, attaches it when asked, then binds it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/icon_item.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class IconItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView title;
    public final ElmerioIcons arrowIcon;
    public final ElmerioTextView tvItemName;
    public final ElmerioIcons tvItemIcon;
    public final ElmerioIcons tvEndIcon;

    /**
     * Gives the slot of each id in the mapped array, 1 to 5, in the order the private constructor
     * reads them.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.arrowIcon, 2);
        VIEW_IDS.put(R.id.tvItemName, 3);
        VIEW_IDS.put(R.id.tvItemIcon, 4);
        VIEW_IDS.put(R.id.tvEndIcon, 5);
    }

    public long dirtyFlags;

    public IconItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, null, VIEW_IDS));
    }

    private IconItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        title = (ElmerioTextView) bindings[1];
        arrowIcon = (ElmerioIcons) bindings[2];
        tvItemName = (ElmerioTextView) bindings[3];
        tvItemIcon = (ElmerioIcons) bindings[4];
        tvEndIcon = (ElmerioIcons) bindings[5];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static IconItemBinding bind(View view) {
        return new IconItemBinding(view);
    }

    public static IconItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with attach set to false but a non-null root still gives the view its layout
        // params from root.
        View view = inflater.inflate(R.layout.icon_item, root, false);
        // The view is added only when attaching was asked for and there is a root; with a null
        // root the flag is ignored and the view is returned unattached.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    public static IconItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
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

/*
 * Binds a contact row that shows a name text and a type image on a root ConstraintLayout. bind and
 * both inflate methods reach the public constructor, where mapBindings collects the two views into
 * slots 1 and 2. The private constructor casts them out, tags the root with this binding and
 * leaves a rebind pending through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/contact_item.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ContactItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView tvItemName;
    public final ShapeableImageView ivItemType;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // tvItemName reads back 1 and ivItemType 2; any id not listed reads back 0.
        VIEW_IDS.put(R.id.tvItemName, 1);
        VIEW_IDS.put(R.id.ivItemType, 2);
    }

    public long dirtyFlags;

    public ContactItemBinding(View root) {
        // Three slots cover the highest index, 2.
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private ContactItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        // If the layout has no view with one of these ids, its slot is never filled and the field
        // holds null.
        tvItemName = (ElmerioTextView) bindings[1];
        ivItemType = (ShapeableImageView) bindings[2];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ContactItemBinding bind(View view) {
        return new ContactItemBinding(view);
    }

    public static ContactItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.contact_item, root, attachToRoot));
    }

    public static ContactItemBinding inflate(LayoutInflater inflater) {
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

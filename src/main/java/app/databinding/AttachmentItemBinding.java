/*
 * Builds the binding of one attachment row. bind and both inflate methods map the root into a
 * three-slot array and cast slots 1 and 2 into the two image fields. They then tag the root and
 * mark the binding dirty for a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/attachment_item.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 * The attached image and the button that removes it.
 */
public class AttachmentItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView ivAttachment;
    public final ImageView ivRemoveImage;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The ids carry the attachment_item_ prefix, unlike the field names; the constructor reads
        // slots 1 and 2 by these numbers.
        VIEW_IDS.put(R.id.attachment_item_iv_attachment, 1);
        VIEW_IDS.put(R.id.attachment_item_iv_remove_image, 2);
    }

    public long dirtyFlags;

    public AttachmentItemBinding(View root) {
        // Three slots: the root at 0, then the attachment image and the remove button.
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private AttachmentItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        // Both are cast to ImageView; any ImageView subclass in the layout passes, and any other
        // view type throws ClassCastException.
        ivAttachment = (ImageView) bindings[1];
        ivRemoveImage = (ImageView) bindings[2];
        rootLayout.setTag(null);
        setRootTag(root);
        // As the last step it sets the dirty flag and requests a rebind, which executeBindings
        // answers by clearing the flag.
        invalidateAll();
    }

    public static AttachmentItemBinding bind(View view) {
        return new AttachmentItemBinding(view);
    }

    public static AttachmentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.attachment_item, root, attachToRoot));
    }

    public static AttachmentItemBinding inflate(LayoutInflater inflater) {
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

/*
 * Maps the gift_option layout to typed fields: the send-gift icon and its label, an icon button
 * container, a title, a description and an action container. bind runs mapBindings once over the
 * tree with VIEW_IDS and then casts each slot, and both inflate overloads inflate the layout and
 * hand the result to bind. The constructor attaches the binding to its root and requests a rebind
 * that only clears dirtyFlags.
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
 * Binding of layout/gift_option.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class GiftOptionBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioIcons btnSendGift;
    public final ElmerioTextView tvSendAsGift;
    public final ConstraintLayout iconButton;
    public final ElmerioTextView tvTitle;
    public final ElmerioTextView tvDescription;
    public final ConstraintLayout actionContainer;

    /**
     * Ids are placed at slots 1 to 6. Slot 0 is left out, because the root is cast from the
     * argument.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.btnSendGift, 1);
        VIEW_IDS.put(R.id.tvSendAsGift, 2);
        VIEW_IDS.put(R.id.iconButton, 3);
        VIEW_IDS.put(R.id.tvTitle, 4);
        VIEW_IDS.put(R.id.tvDescription, 5);
        VIEW_IDS.put(R.id.actionContainer, 6);
    }

    public long dirtyFlags;

    public GiftOptionBinding(View root) {
        // Seven slots: one more than the highest index, 6.
        this(root, ViewDataBinding.mapBindings(root, 7, null, VIEW_IDS));
    }

    private GiftOptionBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        btnSendGift = (ElmerioIcons) bindings[1];
        tvSendAsGift = (ElmerioTextView) bindings[2];
        // The cast throws ClassCastException if the view under iconButton is not a
        // ConstraintLayout. A missing id leaves the field null instead.
        iconButton = (ConstraintLayout) bindings[3];
        tvTitle = (ElmerioTextView) bindings[4];
        tvDescription = (ElmerioTextView) bindings[5];
        actionContainer = (ConstraintLayout) bindings[6];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static GiftOptionBinding bind(View view) {
        return new GiftOptionBinding(view);
    }

    public static GiftOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.gift_option, root, attachToRoot));
    }

    public static GiftOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for later rather than running it at once, so
        // hasPendingBindings stays true until then.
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

package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/gift_option.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class GiftOptionBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioButtonView btnSendGift;
    public final ElmerioTextView tvSendAsGift;
    public final ElmerioIcons iconButton;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.btnSendGift, 1);
        VIEW_IDS.put(R.id.tvSendAsGift, 2);
        VIEW_IDS.put(R.id.iconButton, 3);
    }

    public long dirtyFlags;

    public GiftOptionBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, VIEW_IDS));
    }

    private GiftOptionBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        btnSendGift = (ElmerioButtonView) bindings[1];
        tvSendAsGift = (ElmerioTextView) bindings[2];
        iconButton = (ElmerioIcons) bindings[3];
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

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
 * Binding of layout/section_gifting.xml, the product's row that offers an action with a title and a
 * description (send as a gift, or exchange loyalty points for the product): its container, texts,
 * icon button and send button. It maps its views itself, as DataBinderMapperImpl builds it from the
 * root alone. Callers name it ActionRowBinding and GiftOptionBinding.
 */
public class SectionGiftingBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout actionContainer;
    public final ElmerioIcons iconButton;
    public final ElmerioTextView tvTitle;
    public final ElmerioTextView tvDescription;
    public final ElmerioTextView tvSendAsGift;
    public final ElmerioButtonView btnSendGift;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.section_gifting_action_container, 1);
        VIEW_IDS.put(R.id.section_gifting_icon_button, 2);
        VIEW_IDS.put(R.id.section_gifting_tv_title, 3);
        VIEW_IDS.put(R.id.section_gifting_tv_description, 4);
        VIEW_IDS.put(R.id.section_gifting_tv_send_as_gift, 5);
        VIEW_IDS.put(R.id.section_gifting_btn_send_gift, 6);
    }

    public long dirtyFlags;

    public SectionGiftingBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 7, null, VIEW_IDS));
    }

    private SectionGiftingBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        actionContainer = (ConstraintLayout) bindings[1];
        iconButton = (ElmerioIcons) bindings[2];
        tvTitle = (ElmerioTextView) bindings[3];
        tvDescription = (ElmerioTextView) bindings[4];
        tvSendAsGift = (ElmerioTextView) bindings[5];
        btnSendGift = (ElmerioButtonView) bindings[6];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SectionGiftingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_gifting, root, attachToRoot, null);
    }

    public static SectionGiftingBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_gifting, null, false, null);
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

    // No expression of the layout is known, so a rebind only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/section_review_support_links.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionReviewSupportLinksBinding extends ViewDataBinding {
    public final ElmerioIcons secondIcon;
    public final ElmerioIcons firstIcon;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView titleText;
    // The names the rating details screen reads through ReviewSupportLinksView: the phone and link icons and the
    // row that holds them, the same views.
    public final ElmerioIcons iconPhone;
    public final ElmerioIcons iconLink;
    public final ConstraintLayout layoutContainer;

    public long dirtyFlags;

    public SectionReviewSupportLinksBinding(DataBindingComponent component, View root, ElmerioIcons secondIcon, ElmerioIcons firstIcon, ConstraintLayout rootLayout, ElmerioTextView titleText) {
        super(root, 0, component);
        this.secondIcon = secondIcon;
        this.firstIcon = firstIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconPhone = firstIcon;
        this.iconLink = secondIcon;
        this.layoutContainer = rootLayout;
    }

    public static SectionReviewSupportLinksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_review_support_links, root, attachToRoot, null);
    }

    public static SectionReviewSupportLinksBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_review_support_links, null, false, null);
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

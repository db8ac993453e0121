/*
 * Gives typed access to the language row: two text views and an icon view. mapBindings places each
 * at the slot VIEW_IDS assigns, 1 to 3, and the private constructor casts them into final fields.
 * Each bind or inflate call walks the tree and creates a new binding. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty flag under this binding's monitor.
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
 * Binding of layout/language_item.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class LanguageItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView tvLanguageTitle;
    public final ElmerioTextView tvSelectedLanguage;
    public final ElmerioIcons tvChange;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvLanguageTitle, 1);
        VIEW_IDS.put(R.id.tvSelectedLanguage, 2);
        VIEW_IDS.put(R.id.tvChange, 3);
    }

    public long dirtyFlags;

    public LanguageItemBinding(View root) {
        // Four slots, one past index 3 for tvChange; slot 0 stays unread.
        this(root, ViewDataBinding.mapBindings(root, 4, null, VIEW_IDS));
    }

    private LanguageItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        tvLanguageTitle = (ElmerioTextView) bindings[1];
        tvSelectedLanguage = (ElmerioTextView) bindings[2];
        tvChange = (ElmerioIcons) bindings[3];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LanguageItemBinding bind(View view) {
        return new LanguageItemBinding(view);
    }

    public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.language_item, root, attachToRoot));
    }

    public static LanguageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty value written; any nonzero value makes hasPendingBindings return
            // true.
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
            // No variables are bound, so finishing a rebind only clears the flag.
            dirtyFlags = 0;
        }
    }
}

package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/view_notify_me_button.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class ViewNotifyMeButtonBinding extends ViewDataBinding {
    public final ElmerioTextWithIconView iconTextView;
    public final ElmerioTextView titleTextView;
    public final View overlayView;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.overlay_view, 3);
    }

    public long dirtyFlags;

    public ViewNotifyMeButtonBinding(DataBindingComponent component, View root, ElmerioTextWithIconView iconTextView, ElmerioTextView titleTextView, View overlayView) {
        super(root, 0, component);
        this.iconTextView = iconTextView;
        this.titleTextView = titleTextView;
        this.overlayView = overlayView;
    }

    private LanguageWords words;

    // The layout's words variable, set by the product page once the stub inflates: a new value
    // marks the bindings dirty.
    public void setWords(LanguageWords words) {
        this.words = words;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    public LanguageWords getWords() {
        return words;
    }

    public static ViewNotifyMeButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_notify_me_button, root, attachToRoot, null);
    }

    public static ViewNotifyMeButtonBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_notify_me_button, null, false, null);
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

    // The notify-me button and the out-of-stock line above it.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        if (words != null) {
            iconTextView.setTitle(words.getPages().getProducts().get("notify_availability"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleTextView, words.getPages().getProducts().get("out_of_stock"));
        }
    }
}

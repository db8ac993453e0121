package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;

/**
 * Binding of layout/fragment_intro.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class IntroBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    private LanguageWords languageWords;

    public long dirtyFlags;

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        invalidateAll();
    }

    public IntroBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private IntroBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static IntroBinding bind(View view) {
        return new IntroBinding(view);
    }

    public static IntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, null);
    }

    public static IntroBinding inflate(LayoutInflater inflater) {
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

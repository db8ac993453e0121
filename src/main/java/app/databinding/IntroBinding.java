/*
 * Binds the intro screen: a pager indicator, an intro list RecyclerView, a continue button and a
 * skip text. It also holds one variable, languageWords, that supplies the two button labels.
 * Setting the variable marks the binding dirty through invalidateAll. requestRebind later runs
 * executeBindings, which clears dirtyFlags and copies the labels into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/fragment_intro.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class IntroBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final PagerIndicator indicator;
    public final RecyclerView introListViewPager;
    public final ElmerioButtonView btnEnd;
    public final ElmerioTextView btnSkip;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.indicator, 1);
        VIEW_IDS.put(R.id.introListViewPager, 2);
        VIEW_IDS.put(R.id.btnEnd, 3);
        VIEW_IDS.put(R.id.btnSkip, 4);
    }

    /**
     * The source of the labels; it is null until setLanguageWords is called, and while it is null
     * executeBindings leaves both labels as the layout set them.
     */
    private LanguageWords languageWords;

    public long dirtyFlags;

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        // Every call triggers a rebind, even with the same object; passing null skips the label
        // update rather than clearing the labels.
        invalidateAll();
    }

    public IntroBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, null, VIEW_IDS));
    }

    private IntroBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        indicator = (PagerIndicator) bindings[1];
        introListViewPager = (RecyclerView) bindings[2];
        btnEnd = (ElmerioButtonView) bindings[3];
        btnSkip = (ElmerioTextView) bindings[4];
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

    // The continue button's and the skip link's words.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before languageWords is read, so a setLanguageWords that arrives
            // during this pass marks the binding dirty again and gets its own rebind.
            dirtyFlags = 0;
        }
        if (languageWords != null) {
            // getOrDefault gives an empty label when the gift page map has no "continue" key, so
            // btnEnd then shows "".
            btnEnd.setText(languageWords.getPages().getGift().getOrDefault("continue", ""));
            // The skip label goes through TextViewBindingAdapter.setText, which leaves the view
            // untouched when the new text equals what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(btnSkip, languageWords.getMobileApp().getStrings().get("skip"));
        }
    }
}

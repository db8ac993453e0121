/*
 * Holds the size guide sheet's header icon, divider, tabs, pager and title, and writes the title
 * from a LanguageWords object. setLanguageWords stores the words, raises the dirty bit, notifies
 * property listeners and requests a rebind. executeBindings then clears the bit and sets the title
 * if words are present. invalidateAll forces the same rebind without new words, and
 * hasPendingBindings reports the bit in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout/sheet_fragment_size_guide.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class SheetFragmentSizeGuideBinding extends ViewDataBinding {
    public final ElmerioIcons icon;
    public final ElmerioIcons closeImg;
    public final View divider;
    public final TabLayout tabLayout;
    public final LinearLayout rootLayout;
    public final ElmerioTextView textView;
    public final ViewPager2 viewPager;

    /**
     * Public and static, filled once at class load: five view ids, paired with slots 2 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.sheet_fragment_size_guide_icon, 3);
        sViewsWithIds.put(R.id.sheet_fragment_size_guide_divider, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    /**
     * Zero means nothing is pending; bit 1 is the only bit this class raises.
     */
    public long mDirtyFlags;

    public LanguageWords mLanguageWords;

    public SheetFragmentSizeGuideBinding(DataBindingComponent component, View root, ElmerioIcons icon, View divider, TabLayout tabLayout, LinearLayout rootLayout, ElmerioTextView textView, ViewPager2 viewPager) {
        super(root, 0, component);
        this.icon = icon;
        // closeImg and icon are one object.
        this.closeImg = this.icon;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.viewPager = viewPager;
    }

    public static SheetFragmentSizeGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_size_guide, root, attachToRoot, null);
    }

    public static SheetFragmentSizeGuideBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_size_guide, null, false, null);
    }

    // The layout's languageWords variable: a new value marks the bindings dirty.
    public void setLanguageWords(LanguageWords languageWords) {
        // The field is written before the bit is raised, so a rebind that finds the bit set reads
        // the new words.
        mLanguageWords = languageWords;
        synchronized (this) {
            // OR keeps any bit already set; with 1 as the only bit in use, the result is 1 either
            // way.
            mDirtyFlags |= 1L;
        }
        // Tells callbacks added through addOnPropertyChangedCallback that the binding changed,
        // without naming a property.
        notifyChange();
        requestRebind();
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed as in setLanguageWords; both leave the flags at 1.
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the lock guards only the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The sheet's title.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the words are read, so words set during this write raise the bit
            // again and are not lost.
            mDirtyFlags = 0;
        }
        // Null words leave the title as it is.
        if (mLanguageWords != null) {
            // A missing size_guides key passes null to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, mLanguageWords.getPages().getProducts().get("size_guides"));
        }
    }
}

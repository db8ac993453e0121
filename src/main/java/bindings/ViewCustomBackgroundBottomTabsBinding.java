/*
 * Holds the five tab slots of a bottom bar, each a FrameLayout container with an indicator View,
 * plus the LinearLayoutCompat row that holds them, all passed in at construction. Each view is
 * stored twice, once under an ordinal tab name and once under a zero-based bg name, so both names
 * reach the same object. A rebind only resets the dirty flag, and because the constructor never
 * calls invalidateAll, that flag starts at 0.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/view_custom_background_bottom_tabs.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewCustomBackgroundBottomTabsBinding extends ViewDataBinding {
    public final View firstTabIndicator;
    public final FrameLayout firstTabContainer;
    public final View secondTabIndicator;
    public final FrameLayout secondTabContainer;
    public final View thirdTabIndicator;
    public final FrameLayout thirdTabContainer;
    public final View fourthTabIndicator;
    public final FrameLayout fourthTabContainer;
    public final View fifthTabIndicator;
    public final FrameLayout fifthTabContainer;
    public final LinearLayoutCompat rootLayout;
    // The names CustomBackgroundBottomTabsView reads: the same views as the fields above.
    public final LinearLayoutCompat bgLayout;
    public final View bg0;
    public final View bg1;
    public final View bg2;
    public final View bg3;
    public final View bg4;
    public final FrameLayout bg0Container;
    public final FrameLayout bg1Container;
    public final FrameLayout bg2Container;
    public final FrameLayout bg3Container;
    public final FrameLayout bg4Container;

    /**
     * Slots come in pairs, container then indicator: the first tab takes 1 and 2, the fifth takes
     * 9 and 10, and the row itself has no entry.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.first_tab_container, 1);
        viewsWithIds.put(R.id.first_tab_indicator, 2);
        viewsWithIds.put(R.id.second_tab_container, 3);
        viewsWithIds.put(R.id.second_tab_indicator, 4);
        viewsWithIds.put(R.id.third_tab_container, 5);
        viewsWithIds.put(R.id.third_tab_indicator, 6);
        viewsWithIds.put(R.id.fourth_tab_container, 7);
        viewsWithIds.put(R.id.fourth_tab_indicator, 8);
        viewsWithIds.put(R.id.fifth_tab_container, 9);
        viewsWithIds.put(R.id.fifth_tab_indicator, 10);
    }

    public long dirtyFlags;

    /**
     * The ten tab views come in indicator-then-container order, the reverse of the slot table, and
     * several share a type, so swapping two arguments still compiles; position alone ties each
     * indicator to its tab.
     */
    public ViewCustomBackgroundBottomTabsBinding(DataBindingComponent component, View root, View firstTabIndicator, FrameLayout firstTabContainer, View secondTabIndicator, FrameLayout secondTabContainer, View thirdTabIndicator, FrameLayout thirdTabContainer, View fourthTabIndicator, FrameLayout fourthTabContainer, View fifthTabIndicator, FrameLayout fifthTabContainer, LinearLayoutCompat rootLayout) {
        super(root, 0, component);
        this.firstTabIndicator = firstTabIndicator;
        this.firstTabContainer = firstTabContainer;
        this.secondTabIndicator = secondTabIndicator;
        this.secondTabContainer = secondTabContainer;
        this.thirdTabIndicator = thirdTabIndicator;
        this.thirdTabContainer = thirdTabContainer;
        this.fourthTabIndicator = fourthTabIndicator;
        this.fourthTabContainer = fourthTabContainer;
        this.fifthTabIndicator = fifthTabIndicator;
        this.fifthTabContainer = fifthTabContainer;
        this.rootLayout = rootLayout;
        // bgLayout and rootLayout are one object, so padding or children changed through either
        // name affect the same row.
        this.bgLayout = rootLayout;
        // The bg index is zero-based against the ordinal names: bg0 is the first tab's indicator
        // and bg4 the fifth's; for example bg2 is thirdTabIndicator, whose id sits at slot 6.
        this.bg0 = firstTabIndicator;
        this.bg1 = secondTabIndicator;
        this.bg2 = thirdTabIndicator;
        this.bg3 = fourthTabIndicator;
        this.bg4 = fifthTabIndicator;
        // Containers follow the same shift: for example bg3Container is fourthTabContainer, whose
        // id sits at slot 7.
        this.bg0Container = firstTabContainer;
        this.bg1Container = secondTabContainer;
        this.bg2Container = thirdTabContainer;
        this.bg3Container = fourthTabContainer;
        this.bg4Container = fifthTabContainer;
    }

    public static ViewCustomBackgroundBottomTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_background_bottom_tabs, root, attachToRoot, null);
    }

    public static ViewCustomBackgroundBottomTabsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_background_bottom_tabs, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 and calling requestRebind lets a later frame run executeBindings, which
            // resets the flag to 0.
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

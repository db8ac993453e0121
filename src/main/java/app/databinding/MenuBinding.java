package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import bindings.ViewRestaurantTotalBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout/fragment_menu.xml, the menu theme's main page: the app title, the search bar, the
 * category tabs and their pager, the support button and the cart bar (view_restaurant_total). It maps
 * its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class MenuBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView appTitle;
    public final ConstraintLayout searchBar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ElmerioIcons supportButton;
    // The receiving method row (BranchTitleUpdater): they have ids only, so they are found by id.
    public final ElmerioTextWithIconView receivingMethodItem;
    public final ElmerioTextWithIconView receivingMethodButton;
    // The motion of the menu page (MenuFragmentCallback sends it back to its start): found by id too.
    public final MotionLayout motionLayout;
    public final ViewRestaurantTotalBinding cartBar;
    public LanguageWords mLanguageWords;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.fragment_menu_app_title, 1);
        VIEW_IDS.put(R.id.fragment_menu_search_bar, 2);
        VIEW_IDS.put(R.id.fragment_menu_tab_layout, 3);
        VIEW_IDS.put(R.id.fragment_menu_view_pager, 4);
        VIEW_IDS.put(R.id.fragment_menu_support_button, 5);
    }

    // The included layouts: each is bound by DataBinderMapperImpl and put at its index.
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);

    static {
        INCLUDES.setIncludes(0, new String[] {"view_restaurant_total"}, new int[] {6}, new int[] {R.layout.view_restaurant_total});
    }

    public long dirtyFlags;

    public MenuBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 7, INCLUDES, VIEW_IDS));
    }

    private MenuBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        appTitle = (ElmerioTextView) bindings[1];
        searchBar = (ConstraintLayout) bindings[2];
        tabLayout = (TabLayout) bindings[3];
        viewPager = (ViewPager2) bindings[4];
        supportButton = (ElmerioIcons) bindings[5];
        receivingMethodItem = root.findViewById(R.id.receivingMethodItem);
        receivingMethodButton = root.findViewById(R.id.receivingMethodButton);
        motionLayout = root.findViewById(R.id.menuMotionLayout);
        cartBar = (ViewRestaurantTotalBinding) bindings[6];
        setContainedBinding(cartBar);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static MenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, null);
    }

    public static MenuBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, null, false, null);
    }

    // The layout's languageWords variable: a new value marks the bindings dirty.
    public void setLanguageWords(LanguageWords languageWords) {
        mLanguageWords = languageWords;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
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
        return cartBar.hasPendingBindings();
    }

    // The send-order button of the cart bar, then the cart bar's own bindings.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        if (mLanguageWords != null) {
            cartBar.btnSendOrder.setText(mLanguageWords.getPages().getCart().getOrDefault("complete_order", ""));
        }
        cartBar.executePendingBindings();
    }
}

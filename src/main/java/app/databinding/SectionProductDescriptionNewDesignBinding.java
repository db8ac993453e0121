/*
 * Holds the views of the new-design description section and passes every one of them up to
 * ProductDetailsBinding2. The constructor hands its arguments to the superclass and then stores
 * the same references in this class's own final fields, in parameter order. No layout is included
 * here. invalidateAll, hasPendingBindings and executeBindings touch only dirtyFlags, with no child
 * binding to mark or flush and no containing binding to ask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.RatingBreakdownView;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout/section_product_description_new_design.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. It implements ProductDetailsBinding2, the name the description holder gives it. No expression is bound, so a rebind only clears the flags.
 */
public class SectionProductDescriptionNewDesignBinding extends ProductDetailsBinding2 {
    /**
     * None of these fields is a second name for another field. Each one holds the view passed in
     * the constructor parameter of the same name.
     */
    public final ConstraintLayout layout;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final ConstraintLayout layout3;
    /**
     * layout4 is the TabLayout, not a ConstraintLayout like the other layoutN fields, so the
     * numbered names tell nothing about the type.
     */
    public final TabLayout layout4;
    public final ImageView view1;
    public final ImageView view2;
    public final AppCompatImageView view3;
    /**
     * The numbering skips view4 and view5: after view3, the next view field is view6.
     */
    public final RatingBreakdownView view6;
    public final ConstraintLayout layout5;
    public final OptionsView view7;
    /**
     * There is no layout6 field, though an id named layout6 has a slot in VIEW_IDS.
     */
    public final ConstraintLayout layout7;
    public final QuantityItemView view8;
    public final RecyclerView view9;
    public final RecyclerView view10;
    public final RecyclerView view11;
    public final RecyclerView view12;
    /**
     * cell is the SendCommentCell. Its id, R.id.cell, carries no section prefix, unlike the other
     * entries in VIEW_IDS.
     */
    public final SendCommentCell cell;
    /**
     * view13 through view16 are typed as plain View, so anything beyond View's own methods needs a
     * cast to the type the layout declares.
     */
    public final View view13;
    public final View view14;
    public final View view15;
    public final View view16;
    public final ElmerioTextView view17;
    public final ConstraintLayout layout8;
    public final ConstraintLayout layout9;
    public final ElmerioTextView view18;
    public final ElmerioTextView view19;
    public final ElmerioTextView view20;
    public final ElmerioTextView view21;
    public final ElmerioTextView view22;
    public final LinearLayoutCompat compat;
    public final ElmerioTextView view23;
    public final LinearLayoutCompat compat1;
    public final ElmerioTextView view24;
    public final ElmerioTextView view25;
    public final ElmerioTextView view26;
    /**
     * view27 is the ElmerioWebView, the only web view among these fields.
     */
    public final ElmerioWebView view27;
    public final ConstraintLayout layout10;

    /**
     * Each id maps to its own slot, 1 through 44, and each slot is used once. Some ids, such as
     * the icons entries and layout6, have no field of their own.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.section_product_description_new_design_layout3, 1);
        VIEW_IDS.put(R.id.section_product_description_new_design_view11, 2);
        VIEW_IDS.put(R.id.section_product_description_new_design_layout5, 3);
        VIEW_IDS.put(R.id.section_product_description_new_design_view13, 4);
        VIEW_IDS.put(R.id.section_product_description_new_design_icons1, 5);
        VIEW_IDS.put(R.id.section_product_description_new_design_view21, 6);
        VIEW_IDS.put(R.id.section_product_description_new_design_view3, 7);
        VIEW_IDS.put(R.id.section_product_description_new_design_view20, 8);
        VIEW_IDS.put(R.id.section_product_description_new_design_layout7, 9);
        VIEW_IDS.put(R.id.section_product_description_new_design_view22, 10);
        VIEW_IDS.put(R.id.section_product_description_new_design_view8, 11);
        VIEW_IDS.put(R.id.section_product_description_new_design_view12, 12);
        VIEW_IDS.put(R.id.section_product_description_new_design_view7, 13);
        VIEW_IDS.put(R.id.section_product_description_new_design_layout6, 14);
        VIEW_IDS.put(R.id.section_product_description_new_design_layout8, 15);
        VIEW_IDS.put(R.id.section_product_description_new_design_icons2, 16);
        VIEW_IDS.put(R.id.section_product_description_new_design_view25, 17);
        VIEW_IDS.put(R.id.section_product_description_new_design_view5, 18);
        VIEW_IDS.put(R.id.section_product_description_new_design_view24, 19);
        VIEW_IDS.put(R.id.section_product_description_new_design_layout, 20);
        VIEW_IDS.put(R.id.section_product_description_new_design_icons, 21);
        VIEW_IDS.put(R.id.section_product_description_new_design_view18, 22);
        VIEW_IDS.put(R.id.section_product_description_new_design_view19, 23);
        VIEW_IDS.put(R.id.section_product_description_new_design_view4, 24);
        VIEW_IDS.put(R.id.section_product_description_new_design_view26, 25);
        VIEW_IDS.put(R.id.section_product_description_new_design_view10, 26);
        VIEW_IDS.put(R.id.section_product_description_new_design_layout9, 27);
        VIEW_IDS.put(R.id.section_product_description_new_design_layout4, 28);
        VIEW_IDS.put(R.id.section_product_description_new_design_view15, 29);
        VIEW_IDS.put(R.id.section_product_description_new_design_view14, 30);
        VIEW_IDS.put(R.id.section_product_description_new_design_layout2, 31);
        VIEW_IDS.put(R.id.section_product_description_new_design_layout10, 32);
        VIEW_IDS.put(R.id.section_product_description_new_design_view27, 33);
        VIEW_IDS.put(R.id.section_product_description_new_design_view16, 34);
        VIEW_IDS.put(R.id.section_product_description_new_design_compat1, 35);
        VIEW_IDS.put(R.id.section_product_description_new_design_view23, 36);
        VIEW_IDS.put(R.id.section_product_description_new_design_view2, 37);
        VIEW_IDS.put(R.id.section_product_description_new_design_layout1, 38);
        VIEW_IDS.put(R.id.section_product_description_new_design_view6, 39);
        VIEW_IDS.put(R.id.section_product_description_new_design_view9, 40);
        VIEW_IDS.put(R.id.cell, 41);
        VIEW_IDS.put(R.id.section_product_description_new_design_compat, 42);
        VIEW_IDS.put(R.id.section_product_description_new_design_view17, 43);
        VIEW_IDS.put(R.id.section_product_description_new_design_view1, 44);
    }

    /**
     * 1 marks a full rebind as needed and 0 means none is pending; it is touched only under this
     * object's lock.
     */
    public long dirtyFlags;

    public SectionProductDescriptionNewDesignBinding(DataBindingComponent component, View root, ConstraintLayout layout, ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3, TabLayout layout4, ImageView view1, ImageView view2, AppCompatImageView view3, RatingBreakdownView view6, ConstraintLayout layout5, OptionsView view7, ConstraintLayout layout7, QuantityItemView view8, RecyclerView view9, RecyclerView view10, RecyclerView view11, RecyclerView view12, SendCommentCell cell, View view13, View view14, View view15, View view16, ElmerioTextView view17, ConstraintLayout layout8, ConstraintLayout layout9, ElmerioTextView view18, ElmerioTextView view19, ElmerioTextView view20, ElmerioTextView view21, ElmerioTextView view22, LinearLayoutCompat compat, ElmerioTextView view23, LinearLayoutCompat compat1, ElmerioTextView view24, ElmerioTextView view25, ElmerioTextView view26, ElmerioWebView view27, ConstraintLayout layout10) {
        // The superclass receives the component, the root and every view, in the same order as
        // this constructor's parameters. The two argument lists have to stay in step whenever a
        // view is added or removed.
        super(component, root, layout, layout1, layout2, layout3, layout4, view1, view2, view3, view6, layout5, view7, layout7, view8, view9, view10, view11, view12, cell, view13, view14, view15, view16, view17, layout8, layout9, view18, view19, view20, view21, view22, compat, view23, compat1, view24, view25, view26, view27, layout10);
        // The same references are stored again here, so each field below is the same object the
        // superclass was given.
        this.layout = layout;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view6 = view6;
        this.layout5 = layout5;
        this.view7 = view7;
        this.layout7 = layout7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
        this.cell = cell;
        this.view13 = view13;
        this.view14 = view14;
        this.view15 = view15;
        this.view16 = view16;
        this.view17 = view17;
        this.layout8 = layout8;
        this.layout9 = layout9;
        this.view18 = view18;
        this.view19 = view19;
        this.view20 = view20;
        this.view21 = view21;
        this.view22 = view22;
        this.compat = compat;
        this.view23 = view23;
        this.compat1 = compat1;
        this.view24 = view24;
        this.view25 = view25;
        this.view26 = view26;
        this.view27 = view27;
        this.layout10 = layout10;
    }

    /**
     * The parent supplies layout params; with attachToRoot false the tree is not added to it, and
     * the caller attaches it later.
     */
    public static SectionProductDescriptionNewDesignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_product_description_new_design, root, attachToRoot, null);
    }

    /**
     * No parent is given, so the root view gets no layout params from one and is not attached
     * anywhere; the caller must add it to a hierarchy.
     */
    public static SectionProductDescriptionNewDesignBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_product_description_new_design, null, false, null);
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before requestRebind, so hasPendingBindings already
        // reports true while the rebind is waiting.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending. No child or containing binding is checked, so
            // the flag alone decides the answer.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass ends once the flag is back at 0; a later invalidateAll
            // sets it to 1 again.
            dirtyFlags = 0;
        }
    }
}

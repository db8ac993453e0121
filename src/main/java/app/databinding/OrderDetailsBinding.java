/*
 * Holds the order details layout's fifty-seven child views plus the root, with a one-bit dirty
 * flag; it writes no view itself. The constructor only stores the views it is given, with no
 * lookup of its own. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view. The languageWords field sits beside
 * the flag as a plain field outside that cycle: writing it neither marks the binding dirty nor
 * requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.features.store.orders.sections.PriceView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/fragment_order_details.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class OrderDetailsBinding extends ViewDataBinding {
    // The layout's root, under the name CallbackDispatcher reads (the permission rationale's anchor).
    public final View rootView;
    /**
     * Views are named by type and a number. For ids in viewsWithIds the number equals the binding
     * index; for example, price_view41 sits at index 41 and is held in priceView41.
     */
    public final ElmerioTextWithIconView textWithIcon17;
    public final ElmerioTextWithIconView textWithIcon16;
    public final ConstraintLayout constraintLayout57;
    public final PriceView priceView38;
    public final PriceView priceView41;
    /**
     * icons is the one view whose field name carries no number; its id is at index 20.
     */
    public final ElmerioIcons icons;
    /**
     * Both image views are ShapeableImageView. imageView50 is indexed at 50, while imageView10 has
     * no entry in viewsWithIds.
     */
    public final ShapeableImageView imageView50;
    public final ShapeableImageView imageView10;
    public final ConstraintLayout constraintLayout9;
    /**
     * constraintLayout1, 2, 5, 6, 8, 9, 12, 14 and 15 have no id in viewsWithIds; only
     * constraintLayout18 and 57 do.
     */
    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout constraintLayout18;
    public final ConstraintLayout constraintLayout6;
    public final PriceView priceView45;
    public final ConstraintLayout constraintLayout12;
    public final ConstraintLayout constraintLayout15;
    /**
     * The single LinearLayout has no number and no entry in viewsWithIds.
     */
    public final LinearLayout linearLayout;
    public final ConstraintLayout constraintLayout5;
    public final ConstraintLayout constraintLayout2;
    /**
     * Three lists sit at indexes 33, 34 and 36; this binding sets no adapter on them.
     */
    public final RecyclerView recyclerView34;
    public final RecyclerView recyclerView36;
    public final RecyclerView recyclerView33;
    public final ConstraintLayout constraintLayout8;
    public final ConstraintLayout constraintLayout14;
    /**
     * Price views 38 to 46 each have an id named price_view plus the number, with no fragment
     * prefix.
     */
    public final PriceView priceView40;
    public final PriceView priceView44;
    public final PriceView priceView43;
    public final PriceView priceView46;
    /**
     * Text-with-icon views 22, 26, 28, 30 and 31 are indexed; 16 and 17 are not.
     */
    public final ElmerioTextWithIconView textWithIcon31;
    /**
     * Text views 19, 21, 23 to 25, 27, 29, 32, 35, 37, 47 to 49 and 51 to 56 are indexed; 3, 4, 11
     * and 13 are not.
     */
    public final ElmerioTextView textView56;
    public final ElmerioTextView textView47;
    public final ElmerioTextView textView52;
    public final ElmerioTextView textView37;
    public final ElmerioTextView textView29;
    public final ElmerioTextView textView53;
    public final ElmerioTextView textView27;
    public final ElmerioTextView textView23;
    public final ElmerioTextView textView24;
    public final ElmerioTextView textView19;
    public final ElmerioTextView textView21;
    public final ElmerioTextWithIconView textWithIcon22;
    public final ElmerioTextView textView35;
    public final ElmerioTextView textView25;
    public final ElmerioTextWithIconView textWithIcon26;
    public final ElmerioTextView textView13;
    public final ElmerioTextView textView55;
    public final ElmerioTextView textView54;
    public final ElmerioTextView textView3;
    public final ElmerioTextView textView4;
    public final ElmerioTextView textView32;
    public final ElmerioTextView textView49;
    public final ElmerioTextView textView48;
    public final ElmerioTextView textView51;
    public final ElmerioTextWithIconView textWithIcon30;
    public final ElmerioTextWithIconView textWithIcon28;
    public final ElmerioTextView textView11;
    public final PriceView priceView42;
    public final PriceView priceView39;

    /**
     * Maps forty view ids to indexes 18 through 57, one entry per index with none skipped, filled
     * once at class load.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Ids carry the fragment_order_details_ prefix, except constraint_layout18,
        // constraint_layout57 and the text_with_icon and price_view ones.
        viewsWithIds.put(R.id.constraint_layout18, 18);
        viewsWithIds.put(R.id.fragment_order_details_text_view19, 19);
        // Index 20 belongs to the unnumbered icons view, between text views 19 and 21.
        viewsWithIds.put(R.id.fragment_order_details_icons, 20);
        viewsWithIds.put(R.id.fragment_order_details_text_view21, 21);
        viewsWithIds.put(R.id.text_with_icon22, 22);
        viewsWithIds.put(R.id.fragment_order_details_text_view23, 23);
        viewsWithIds.put(R.id.fragment_order_details_text_view24, 24);
        viewsWithIds.put(R.id.fragment_order_details_text_view25, 25);
        viewsWithIds.put(R.id.text_with_icon26, 26);
        viewsWithIds.put(R.id.fragment_order_details_text_view27, 27);
        viewsWithIds.put(R.id.text_with_icon28, 28);
        viewsWithIds.put(R.id.fragment_order_details_text_view29, 29);
        viewsWithIds.put(R.id.text_with_icon30, 30);
        viewsWithIds.put(R.id.text_with_icon31, 31);
        viewsWithIds.put(R.id.fragment_order_details_text_view32, 32);
        // The three lists sit at 33, 34 and 36, with text view 35 between the second and the
        // third.
        viewsWithIds.put(R.id.fragment_order_details_recycler_view33, 33);
        viewsWithIds.put(R.id.fragment_order_details_recycler_view34, 34);
        viewsWithIds.put(R.id.fragment_order_details_text_view35, 35);
        viewsWithIds.put(R.id.fragment_order_details_recycler_view36, 36);
        viewsWithIds.put(R.id.fragment_order_details_text_view37, 37);
        // Price view ids run from 38 to 46 in a row, the longest unbroken run of one view type in
        // the table.
        viewsWithIds.put(R.id.price_view38, 38);
        viewsWithIds.put(R.id.price_view39, 39);
        viewsWithIds.put(R.id.price_view40, 40);
        viewsWithIds.put(R.id.price_view41, 41);
        viewsWithIds.put(R.id.price_view42, 42);
        viewsWithIds.put(R.id.price_view43, 43);
        viewsWithIds.put(R.id.price_view44, 44);
        viewsWithIds.put(R.id.price_view45, 45);
        viewsWithIds.put(R.id.price_view46, 46);
        viewsWithIds.put(R.id.fragment_order_details_text_view47, 47);
        viewsWithIds.put(R.id.fragment_order_details_text_view48, 48);
        viewsWithIds.put(R.id.fragment_order_details_text_view49, 49);
        viewsWithIds.put(R.id.fragment_order_details_image_view50, 50);
        viewsWithIds.put(R.id.fragment_order_details_text_view51, 51);
        viewsWithIds.put(R.id.fragment_order_details_text_view52, 52);
        viewsWithIds.put(R.id.fragment_order_details_text_view53, 53);
        viewsWithIds.put(R.id.fragment_order_details_text_view54, 54);
        viewsWithIds.put(R.id.fragment_order_details_text_view55, 55);
        viewsWithIds.put(R.id.fragment_order_details_text_view56, 56);
        viewsWithIds.put(R.id.constraint_layout57, 57);
    }

    /**
     * invalidateAll sets it to 1 under the binding's lock, and executeBindings clears it.
     */
    public long dirtyFlags;
    // The layout's languageWords variable (the order screen's words).
    public LanguageWords languageWords;

    /**
     * Stores each of the fifty-seven views unchanged, with no lookup or null check, so a null
     * argument stays null in its field. Callers must pass the views in exactly this order.
     */
    public OrderDetailsBinding(DataBindingComponent component, View root, ElmerioTextWithIconView textWithIcon17, ElmerioTextWithIconView textWithIcon16, ConstraintLayout constraintLayout57, PriceView priceView38, PriceView priceView41, ElmerioIcons icons, ShapeableImageView imageView50, ShapeableImageView imageView10, ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout18, ConstraintLayout constraintLayout6, PriceView priceView45, ConstraintLayout constraintLayout12, ConstraintLayout constraintLayout15, LinearLayout linearLayout, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout2, RecyclerView recyclerView34, RecyclerView recyclerView36, RecyclerView recyclerView33, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout14, PriceView priceView40, PriceView priceView44, PriceView priceView43, PriceView priceView46, ElmerioTextWithIconView textWithIcon31, ElmerioTextView textView56, ElmerioTextView textView47, ElmerioTextView textView52, ElmerioTextView textView37, ElmerioTextView textView29, ElmerioTextView textView53, ElmerioTextView textView27, ElmerioTextView textView23, ElmerioTextView textView24, ElmerioTextView textView19, ElmerioTextView textView21, ElmerioTextWithIconView textWithIcon22, ElmerioTextView textView35, ElmerioTextView textView25, ElmerioTextWithIconView textWithIcon26, ElmerioTextView textView13, ElmerioTextView textView55, ElmerioTextView textView54, ElmerioTextView textView3, ElmerioTextView textView4, ElmerioTextView textView32, ElmerioTextView textView49, ElmerioTextView textView48, ElmerioTextView textView51, ElmerioTextWithIconView textWithIcon30, ElmerioTextWithIconView textWithIcon28, ElmerioTextView textView11, PriceView priceView42, PriceView priceView39) {
        // A local field count of 0 means no observable fields are tracked, so only invalidateAll
        // marks this binding dirty.
        super(root, 0, component);
        // rootView is the same object that getRoot returns, also exposed as a public field.
        this.rootView = root;
        this.textWithIcon17 = textWithIcon17;
        this.textWithIcon16 = textWithIcon16;
        this.constraintLayout57 = constraintLayout57;
        this.priceView38 = priceView38;
        this.priceView41 = priceView41;
        this.icons = icons;
        this.imageView50 = imageView50;
        this.imageView10 = imageView10;
        this.constraintLayout9 = constraintLayout9;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout18 = constraintLayout18;
        this.constraintLayout6 = constraintLayout6;
        this.priceView45 = priceView45;
        this.constraintLayout12 = constraintLayout12;
        this.constraintLayout15 = constraintLayout15;
        this.linearLayout = linearLayout;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout2 = constraintLayout2;
        this.recyclerView34 = recyclerView34;
        this.recyclerView36 = recyclerView36;
        this.recyclerView33 = recyclerView33;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout14 = constraintLayout14;
        this.priceView40 = priceView40;
        this.priceView44 = priceView44;
        this.priceView43 = priceView43;
        this.priceView46 = priceView46;
        this.textWithIcon31 = textWithIcon31;
        this.textView56 = textView56;
        this.textView47 = textView47;
        this.textView52 = textView52;
        this.textView37 = textView37;
        this.textView29 = textView29;
        this.textView53 = textView53;
        this.textView27 = textView27;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView19 = textView19;
        this.textView21 = textView21;
        this.textWithIcon22 = textWithIcon22;
        this.textView35 = textView35;
        this.textView25 = textView25;
        this.textWithIcon26 = textWithIcon26;
        this.textView13 = textView13;
        this.textView55 = textView55;
        this.textView54 = textView54;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView32 = textView32;
        this.textView49 = textView49;
        this.textView48 = textView48;
        this.textView51 = textView51;
        this.textWithIcon30 = textWithIcon30;
        this.textWithIcon28 = textWithIcon28;
        this.textView11 = textView11;
        this.priceView42 = priceView42;
        this.priceView39 = priceView39;
    }

    public static OrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null component and lets inflateInternal build and type the binding;
        // attachToRoot is forwarded unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, null);
    }

    public static OrderDetailsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_details, null, false, null);
    }

    @Override
    public void invalidateAll() {
        // Set to 1 rather than OR-ed, since there is one flag. The lock pairs with the read in
        // hasPendingBindings and the clear in executeBindings.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while the flag is set; there are no child bindings to ask.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared; no view or field is written, so a rebind leaves every view as
        // it was.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

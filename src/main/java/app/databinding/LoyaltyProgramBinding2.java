/*
 * Holds the loyalty program screen's views and two variables, the program and the screen's words,
 * and turns them into text and an image on each rebind. DataBinderMapperImpl passes the views it
 * found into the long constructor, which then finds more views by id on the root and keeps aliases
 * for two lists. Either setter stores its value and calls invalidateAll, which sets the one dirty
 * flag and requests a rebind. executeBindings clears the flag and then reads both variables.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.LoyaltyProgram;
import app.util.ImageLoaders;
import com.elmerio.features.store.settings.sections.LoginView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout/fragment_loyalty_program.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind shows the program's name and image and the screen's titles (languageWords).
 */
public class LoyaltyProgramBinding2 extends ViewDataBinding {
    public final ShapeableImageView imageView4;
    public final ShapeableImageView imageView9;
    public final LoginView loginView;
    public final ConstraintLayout constraintLayout5;
    public final ConstraintLayout constraintLayout7;
    public final RecyclerView recyclerView15;
    public final RecyclerView recyclerView16;
    public final ElmerioSwipeToRefreshLayout swipeLayout;
    public final TabLayout tabLayout11;
    public final TabLayout tabLayout12;
    public final ElmerioTextView textView2;
    public final ElmerioTextView textView3;
    public final ElmerioTextView textView8;
    public final ElmerioTextView textView1;
    public final ElmerioTextView textView13;
    public final ElmerioSwipeToRefreshLayout swipeRefreshLayout;
    public final ConstraintLayout pointsCard;
    public final ConstraintLayout prizeCard;
    public final View headerBackground;
    public final AppCompatImageView iconImage;
    public final RecyclerView pointsRecyclerView;
    public final RecyclerView prizesRecyclerView;
    public final TabLayout tabLayout;
    // The views the loyalty binder and the tab listener read (found by id), and the two lists under
    // the names they read them by.
    public final ShapeableImageView ivBanner;
    public final View pointsContainer;
    public final ElmerioTextView pointsValue;
    public final TabLayout tbPrizes;
    public final ElmerioTextView tvSectionTitle;
    public final RecyclerView rvPoints;
    public final RecyclerView rvPrizes;

    /**
     * Pairs view ids with slots 5 to 16 of the array that mapBindings fills; no lower slot is
     * listed.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constraint_layout5, 5);
        viewsWithIds.put(R.id.login_view, 6);
        viewsWithIds.put(R.id.constraint_layout7, 7);
        viewsWithIds.put(R.id.fragment_loyalty_program_text_view8, 8);
        viewsWithIds.put(R.id.fragment_loyalty_program_image_view9, 9);
        viewsWithIds.put(R.id.fragment_loyalty_program_barrier10, 10);
        viewsWithIds.put(R.id.tab_layout11, 11);
        viewsWithIds.put(R.id.tab_layout12, 12);
        viewsWithIds.put(R.id.fragment_loyalty_program_text_view13, 13);
        viewsWithIds.put(R.id.fragment_loyalty_program_barrier14, 14);
        viewsWithIds.put(R.id.fragment_loyalty_program_recycler_view15, 15);
        viewsWithIds.put(R.id.fragment_loyalty_program_recycler_view16, 16);
    }

    private LoyaltyProgram loyaltyProgram;
    private LanguageWords languageWords;

    public long dirtyFlags;

    public LoyaltyProgram getLoyaltyProgram() {
        return loyaltyProgram;
    }

    /**
     * The flag has one bit, so setting either variable re-runs all of executeBindings, for the
     * program and the words alike.
     */
    public void setLoyaltyProgram(LoyaltyProgram loyaltyProgram) {
        this.loyaltyProgram = loyaltyProgram;
        invalidateAll();
    }

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    /**
     * As with setLoyaltyProgram, the new words show only after the rebind that invalidateAll
     * requests.
     */
    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        invalidateAll();
    }

    public LoyaltyProgramBinding2(DataBindingComponent component, View root, ShapeableImageView imageView4, ShapeableImageView imageView9, LoginView loginView, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout7, RecyclerView recyclerView15, RecyclerView recyclerView16, ElmerioSwipeToRefreshLayout swipeLayout, TabLayout tabLayout11, TabLayout tabLayout12, ElmerioTextView textView2, ElmerioTextView textView3, ElmerioTextView textView8, ElmerioTextView textView1, ElmerioTextView textView13) {
        super(root, 0, component);
        // Each lookup searches the whole tree under root. An id that the inflated layout lacks
        // gives null, and the field stays null for the life of the binding because it is final.
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        pointsCard = root.findViewById(R.id.pointsCard);
        prizeCard = root.findViewById(R.id.prizeCard);
        headerBackground = root.findViewById(R.id.headerBackground);
        iconImage = root.findViewById(R.id.iconImage);
        pointsRecyclerView = root.findViewById(R.id.pointsRecyclerView);
        prizesRecyclerView = root.findViewById(R.id.prizesRecyclerView);
        tabLayout = root.findViewById(R.id.tabLayout);
        ivBanner = root.findViewById(R.id.ivBanner);
        pointsContainer = root.findViewById(R.id.pointsContainer);
        pointsValue = root.findViewById(R.id.pointsValue);
        tbPrizes = root.findViewById(R.id.tbPrizes);
        tvSectionTitle = root.findViewById(R.id.tvSectionTitle);
        // These are aliases, not copies: rvPoints is the same RecyclerView as pointsRecyclerView,
        // so an adapter set through one name shows under the other.
        rvPoints = pointsRecyclerView;
        rvPrizes = prizesRecyclerView;
        // The views passed in by the caller are stored as given, with no lookup by id and no null
        // check.
        this.imageView4 = imageView4;
        this.imageView9 = imageView9;
        this.loginView = loginView;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout7 = constraintLayout7;
        this.recyclerView15 = recyclerView15;
        this.recyclerView16 = recyclerView16;
        this.swipeLayout = swipeLayout;
        this.tabLayout11 = tabLayout11;
        this.tabLayout12 = tabLayout12;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView8 = textView8;
        this.textView1 = textView1;
        this.textView13 = textView13;
    }

    /**
     * inflateInternal inflates fragment_loyalty_program and hands the view to
     * DataBinderMapperImpl, which builds this class.
     */
    public static LoyaltyProgramBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_program, root, attachToRoot, null);
    }

    public static LoyaltyProgramBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_program, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes and reads of the flag share the instance lock with executeBindings and
            // hasPendingBindings.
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
        // The flag is cleared before the variables are read, so a setter that runs during this
        // method sets it again and causes one more rebind.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // A null program skips this block, so textView1 and imageView4 keep whatever they showed
        // before; nothing is cleared.
        if (loyaltyProgram != null) {
            textView1.setText(loyaltyProgram.getName());
            ImageLoaders.loadImage(imageView4, loyaltyProgram.getImage());
        }
        // Only the loyalty program page's "title" and "points" entries are read, into textView2
        // and textView3; a null languageWords leaves both views unchanged.
        if (languageWords != null) {
            textView2.setText(languageWords.getPages().getLoyaltyProgram().get("title"));
            textView3.setText(languageWords.getPages().getLoyaltyProgram().get("points"));
        }
    }
}

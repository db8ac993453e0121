/*
 * Holds the fragment_blog_article layout's views: a header, an avatar image, scroll and refresh
 * containers, two recyclers, icon-text rows, titles and a web view. Several of them are exposed
 * again under article names. The constructor sets every final field once, and each alias takes an
 * argument's object rather than a lookup. Only languageWords is left for callers to assign.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.NetworkStateView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Abstract, so only a subclass constructor can build one, and it must pass every view.
 */
public abstract class StorePageBinding extends ViewDataBinding {

    public final ShapeableImageView avatarImage;

    public final ElmerioAutoTextSizeView autoTextView;

    public final NetworkStateView networkStateView;

    public final ConstraintLayout contentLayout;

    /**
     * These are four adjacent ElmerioTextWithIconView parameters. The first two also back
     * tvAuthorName and tvArticleDate, so their argument order decides which row shows which text.
     */
    public final ElmerioTextWithIconView iconTextOne;

    public final ElmerioTextWithIconView iconTextTwo;

    public final ElmerioTextWithIconView iconTextThree;

    public final ElmerioTextWithIconView iconTextFour;

    public final LinearLayout headerLayout;

    public final RecyclerView firstRecycler;

    public final NestedScrollView scrollView;

    public final RecyclerView secondRecycler;

    public final ElmerioSwipeToRefreshLayout refreshLayout;

    public final ElmerioTextView titleView;

    public final ElmerioWebView webView;

    public static final int DEFAULT_VALUE;
    /**
     * Not final and not set by the constructor, so it stays null until a caller assigns it.
     * Readers must allow for null.
     */
    // The names the blog article screen reads, the same views: the author and date rows, the
    // article image, its description, the related section's title and the comments' container.
    public final ElmerioTextWithIconView tvAuthorName;
    public final ElmerioTextWithIconView tvArticleDate;
    /**
     * This is the same object as avatarImage.
     */
    public final ShapeableImageView ivArticleImage;
    public final ElmerioWebView webViewDescription;
    public final ElmerioAutoTextSizeView tvSectionTitle;
    /**
     * This aliases headerLayout, a LinearLayout, so views added through commentsContainer land in
     * that same layout object.
     */
    public final LinearLayout commentsContainer;

    /**
     * Public and mutable, and nothing in this class reads or writes it, so it holds null until a
     * caller stores a LanguageWords.
     */
    public LanguageWords languageWords;
    static {
        DEFAULT_VALUE = 0;
    }

    public StorePageBinding(DataBindingComponent component, View root, LinearLayout headerLayout, ShapeableImageView avatarImage, ConstraintLayout contentLayout, NestedScrollView scrollView, NetworkStateView networkStateView, RecyclerView firstRecycler, RecyclerView secondRecycler, ElmerioSwipeToRefreshLayout refreshLayout, ElmerioTextWithIconView iconTextOne, ElmerioTextWithIconView iconTextTwo, ElmerioTextWithIconView iconTextThree, ElmerioTextWithIconView iconTextFour, ElmerioAutoTextSizeView autoTextView, ElmerioTextView titleView, ElmerioWebView webView) {
        super(root, 0, component);

        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.networkStateView = networkStateView;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.refreshLayout = refreshLayout;
        this.iconTextOne = iconTextOne;
        this.iconTextTwo = iconTextTwo;
        this.iconTextThree = iconTextThree;
        this.iconTextFour = iconTextFour;
        this.autoTextView = autoTextView;
        this.titleView = titleView;
        this.webView = webView;
        // From here the alias fields are set, each to an argument above. No view is looked up, so
        // no alias can differ from its plain-named field.
        this.tvAuthorName = iconTextOne;
        this.tvArticleDate = iconTextTwo;
        this.ivArticleImage = avatarImage;
        this.webViewDescription = webView;
        this.tvSectionTitle = autoTextView;
        this.commentsContainer = headerLayout;
    }

    // The layout's bound class is BlogArticleBinding (fragment_blog_article), which extends this one.
    public static StorePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component is passed, and root and attachToRoot are forwarded unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blog_article, root, attachToRoot, null);
    }
}

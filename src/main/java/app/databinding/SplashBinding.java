/*
 * Holds the splash screen's image, Lottie animation and root layout, plus the bindings of two
 * included layouts, and passes binding work on to them. invalidateAll marks this binding and both
 * included bindings dirty. hasPendingBindings is true if any of the three has work.
 * executeBindings clears its own bit and then runs the included bindings' pending work. Nothing in
 * this layout itself takes a value from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.R;

/**
 * Binding of layout/fragment_splash.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SplashBinding extends ViewDataBinding {
    public final SplashHeaderBinding splashHeader;
    public final SplashContentBinding splashContent;
    public final AppCompatImageView ivSplash;
    public final LottieAnimationView lottie;
    public final ConstraintLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Public and static, filled once at class load: two view ids, paired with slots 3 and 4.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_splash, 3);
        viewsWithIds.put(R.id.lottie, 4);
    }

    /**
     * Own dirty bit only; the included bindings keep their own flags.
     */
    public long dirtyFlags;

    // The names SplashFragment gives the parts that DataBinderMapperImpl names otherwise.
    public SplashHeaderBinding getHeader() {
        return splashHeader;
    }

    public SplashContentBinding getIntro() {
        return splashContent;
    }

    public ConstraintLayout getSplashContainer() {
        // Each getter returns the field itself, so both names reach one object.
        return rootLayout;
    }

    public SplashBinding(DataBindingComponent component, View root, SplashHeaderBinding splashHeader, SplashContentBinding splashContent, AppCompatImageView ivSplash, LottieAnimationView lottie, ConstraintLayout rootLayout) {
        super(root, 0, component);
        this.splashHeader = splashHeader;
        this.splashContent = splashContent;
        this.ivSplash = ivSplash;
        this.lottie = lottie;
        this.rootLayout = rootLayout;
    }

    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, null);
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 1 is the only bit this class uses.
            dirtyFlags = 1L;
        }
        // Each included binding is null-checked, and both are invalidated before this binding
        // requests its own rebind.
        if (splashHeader != null) {
            splashHeader.invalidateAll();
        }
        if (splashContent != null) {
            splashContent.invalidateAll();
        }
        // Called after the lock is released and after the included bindings are invalidated.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked in order: own bit under the lock first, then header, then content; the first
            // true ends the check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (splashHeader != null && splashHeader.hasPendingBindings()) {
            return true;
        }
        if (splashContent != null && splashContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Own bit cleared first; then the header and then the content run whatever they have
            // pending, each skipped when null.
            dirtyFlags = 0;
        }
        if (splashHeader != null) {
            splashHeader.executePendingBindings();
        }
        if (splashContent != null) {
            splashContent.executePendingBindings();
        }
    }
}

/*
 * Draws one page-indicator element as a ConstraintLayout whose background depends on whether its
 * page is the active one. With the DotedAnimation style, its height depends on that too. Each
 * setActive call builds a new GradientDrawable, using the active color or the indicator_inactive
 * resource color.
 */
package pager;

import com.elmerio.R;
import util.AnimatedElement;
import app.util.AppConfigHolder;
import app.util.DimensionUnit;
import app.util.ViewUtils;

import app.compat.ContextColors;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.models.appArchitecture.ComponentsStyle;

public final class IndicatorBackgroundLayout
        extends ConstraintLayout {

    public final
    void setActive(boolean isActive) {

        GradientDrawable drawable;
        if (isActive) {
            // Only the DotedAnimation style changes size: active elements are 16 dp tall and
            // inactive ones 8 dp. Other styles keep their current height.
            if (AppConfigHolder.sliderIndicatorType == ComponentsStyle.IndicatorType.DotedAnimation)
                ViewUtils.setHeight(this, ViewUtils.dpToPx(16.0f));

            // Both branches pass the same 180 dp value and the same trailing 19, so the two states
            // differ only in color.
            drawable = AnimatedElement.createDrawable(
                    0, 0,
                    ViewUtils.toPixels(180.0f, DimensionUnit.DP),
                    ViewUtils.getActiveColor(),
                    19);
        }
        else {
            if (AppConfigHolder.sliderIndicatorType == ComponentsStyle.IndicatorType.DotedAnimation)
                ViewUtils.setHeight(this, ViewUtils.dpToPx(8.0f));

            drawable = AnimatedElement.createDrawable(
                    0, 0,
                    ViewUtils.toPixels(180.0f, DimensionUnit.DP),
                    ContextColors.getColor(getContext(), R.color.indicator_inactive),
                    19);
        }

        setBackground(drawable);
    }


    /**
     * With no (Context, AttributeSet) constructor, the layout cannot be inflated from XML and has
     * to be created in code.
     */
    public IndicatorBackgroundLayout(Context context) {
        super(context);
    }
}

// Stand-in for com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar
// (the RoundCornerProgressBar library, not served by Maven Central): a horizontal bar that shows
// work of unknown length. The app only inflates it; it is the platform's indeterminate bar.
package com.akexorcist.roundcornerprogressbar.indeterminate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class IndeterminateRoundCornerProgressBar extends ProgressBar {

    public IndeterminateRoundCornerProgressBar(Context context) {
        this(context, null);
    }

    public IndeterminateRoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(true);
    }
}

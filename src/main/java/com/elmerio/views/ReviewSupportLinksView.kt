package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.SectionReviewSupportLinksBinding

/**
 * The rating details screen's support row (layout section_review_support_links): a title and the
 * icons that dial the support phone and open the support link. The screen shows or hides the row
 * and each icon, and sets their clicks, through [binding].
 */
class ReviewSupportLinksView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    val binding: SectionReviewSupportLinksBinding =
        SectionReviewSupportLinksBinding.inflate(LayoutInflater.from(context), this, true)
}

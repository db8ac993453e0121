package app.home.views

import com.elmerio.models.HomePageModel

/**
 * The photo slider's design as the slider adapter's branches number it, by the design's ordinal:
 * 1 is Sides (the photo leaves 15% of the width for its neighbours, no overlay), 2 is Boxed.
 */
object PhotoSliderDesignMapper {
    val designIndexes: IntArray = IntArray(HomePageModel.PhotosSliderDesign.entries.size).also {
        it[HomePageModel.PhotosSliderDesign.Sides.ordinal] = 1
        it[HomePageModel.PhotosSliderDesign.Boxed.ordinal] = 2
    }
}

/*
 * Returns one fragment argument chosen by type, so callers must cast the Any result to the type
 * they expect.
 */
package app.review.listeners

import android.os.Build
import app.util.FragmentMediaLoader
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment

class ReviewArgumentProvider(private val fragment: EditReviewSheetFragment,private val type: Int): () -> Any {

    override fun invoke(): Any {

        // 0 and 3 give Booleans that default to false, 1 gives a RatedStep that defaults to
        // RatedStore, and 2 gives the order id, defaulting to 0L. 4 gives a new
        // FragmentMediaLoader on every call, and any other value gives the fragment itself.
        return when(type){
            0->{fragment.arguments?.getBoolean("arg_add_rating")?:false}
            1->{fragment.arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) it.getParcelable("arg_current_step", RatedStep::class.java)
                else it.getParcelable<RatedStep>("arg_current_step")
            }?:RatedStep.RatedStore}
            2->{fragment.arguments?.getLong("arg_order_id",0L)?:0L}
            3->{fragment.arguments?.getBoolean("arg_can_upload_images")?:false}
            4->{FragmentMediaLoader(fragment)}

            else ->{fragment}
        }
    }

}

/*
 * Supplies the point shown by the how-to-earn sheet from the "point_item" parcelable in the
 * fragment's arguments. It uses the typed getParcelable on API 33 and up and the untyped one below
 * that.
 */
package app.loyalty.sheets

import android.os.Build
import com.elmerio.features.store.loyaltyProgram.subControllers.HowToEarnPointsSheetFragment
import com.elmerio.models.LoyaltyProgram
import kotlin.jvm.internal.Lambda

class HowToEarnPointProvider(private val fragment: HowToEarnPointsSheetFragment) : Lambda<LoyaltyProgram.Point>(0), Function0<LoyaltyProgram.Point> {
    override fun invoke(): LoyaltyProgram.Point {
        val arguments = fragment.getArguments()
        if (arguments != null) {
            val args = arguments
            var point: LoyaltyProgram.Point?
            if (Build.VERSION.SDK_INT >= 33) {
                point = args.getParcelable("point_item", LoyaltyProgram.Point::class.java)
            } else {
                point = args.getParcelable<LoyaltyProgram.Point>("point_item")
            }
            if (point != null) {
                return point
            }
        }
        // Reached when there are no arguments or no point under that key.
        return LoyaltyProgram.Point()
    }
}

/*
 * Routes a tap on an earn-points row by its type. Review and birthdate rows open orders rating or
 * edit profile after a login check. Share-store rows share the store link. Order, referral,
 * welcome and reviews rows send CartUpdateEvent(false) to the parent, and any other type does
 * nothing.
 */
package app.lambdas2

import androidx.lifecycle.lifecycleScope
import app.ralbeZa.lambdas.CartUpdateEvent
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.models.LoyaltyProgram
import kotlinx.coroutines.launch

class PointClickHandler(val fragment: LoyaltyProgramFragment) :
    (LoyaltyProgram.Point) -> Unit {
    override fun invoke(point: LoyaltyProgram.Point) {
        when (point.type) {
            LoyaltyProgram.PointTypeValue.REVIEW -> {
                // The login checks suspend, so they are launched in the fragment's lifecycleScope
                // and are cancelled when that lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    AuthGuardedMessageCoroutine(fragment).run()
                }
            }

            LoyaltyProgram.PointTypeValue.BIRTHDATE -> {
                fragment.lifecycleScope.launch {
                    AuthGuardedToastCoroutine(fragment).run()
                }
            }

            LoyaltyProgram.PointTypeValue.ORDER,
            LoyaltyProgram.PointTypeValue.REFERRAL,
            LoyaltyProgram.PointTypeValue.WELCOME,
            LoyaltyProgram.PointTypeValue.REVIEWS -> {
                fragment.sendActionToParent(CartUpdateEvent(false), false)
            }

            LoyaltyProgram.PointTypeValue.SHARE_STORE -> {
                fragment.lifecycleScope.launch {
                    ShareStoreCoroutine(fragment, point).run()
                }
            }

            else -> {
            }

        }

    }
}

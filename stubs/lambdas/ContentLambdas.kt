// Stand-in for Compose runtime's composableLambda(composer, key, tracked, block) (the remembered
// composable lambda of a call site); reached under this name from app/checkout/purchase/DispatchLambda.kt.
// Members called there only.
package lambdas

import androidx.compose.runtime.Composer

object ContentLambdas {
    /** The block of the call site [key], remembered in [composer]'s slot table. */
    fun remember(composer: Composer, key: Int, block: Any): ContentLambda {
        composer.startReplaceableGroup(key)
        var lambda = composer.rememberedValue()
        if (lambda !is ContentLambda || lambda.block !== block) {
            lambda = ContentLambda(block, true, key)
            composer.updateRememberedValue(lambda)
        }
        composer.endReplaceableGroup()
        return lambda
    }
}

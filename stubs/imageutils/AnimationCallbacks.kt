// Stand-in for the image loader's animation callback (Coil's animatable2CompatCallbackOf): the
// callbacks run when the animation starts and ends; added by app/pageinfo/DecodeDispatchLambda.kt (case 16).
package imageutils

class AnimationCallbacks(val onStart: (() -> Unit)?, val onEnd: (() -> Unit)?)

// Stand-in for Compose runtime's DisposableEffectScope; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package runtime

interface EffectScope

/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package app.store.comments

val BooleanNoOpLambda: Function1<Boolean, Unit> = {}

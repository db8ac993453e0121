package viewmodels

/** A producer of a view model or of its owner, run when the value is first needed. */
fun interface ViewModelLambda {
    operator fun invoke(): Any?
}

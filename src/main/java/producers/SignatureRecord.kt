package producers

/**
 * The owner producer of a viewModels delegate, as the merged lambdas chain them: it hands on what
 * [producer] gives (the fragment, activity or parent that owns the view model's store).
 */
class SignatureRecord(private val producer: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = producer()
}

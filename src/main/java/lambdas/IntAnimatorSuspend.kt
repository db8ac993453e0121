package lambdas

/**
 * Forwards index to owner.b; the scope argument is ignored.
 */
class IntAnimatorSuspend(val owner: lambdas.K_2, val index: Int) : suspend (vi.I_2) -> Unit {
    override suspend fun invoke(scope: vi.I_2) {
        owner.b(index)
    }
}

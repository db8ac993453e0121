package lambdas

/**
 * Forwards delta to owner.c; the scope argument is ignored.
 */
class FloatAnimatorSuspend(val owner: lambdas.K_2, val delta: Float) : suspend (vi.I_2) -> Unit {
    override suspend fun invoke(scope: vi.I_2) {
        owner.c(delta)
    }
}

package request

/**
 * A request that a holder keeps together with the callback waiting for its answer.
 */
interface Request

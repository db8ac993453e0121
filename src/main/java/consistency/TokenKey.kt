package consistency

/**
 * The key of a token that the in-app message fetch waits for (app.condition.FetchReadyCondition
 * reads the tokens of an id by these keys).
 */
interface TokenKey

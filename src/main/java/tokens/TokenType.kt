package tokens

import consistency.TokenKey

/** The kinds of token an id can hold: the user's and the subscription's. */
enum class TokenType : TokenKey {
    USER,
    SUBSCRIPTION,
}

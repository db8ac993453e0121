package app.pages

/**
 * The pages of the authentication flow that a screen can be sent back to. Default is the page the
 * flow starts on.
 */
enum class AuthPage {
    Default,
}

package app.startup

/** The same request as [LoginRequiredAction]: the host opens the login for a guest. */
typealias LoginAction = LoginRequiredAction

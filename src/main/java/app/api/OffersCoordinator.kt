package app.api

/**
 * FlowSourceInvoker names the auth repository, whose authService it reads, by this name.
 */
typealias OffersCoordinator = AuthRepository

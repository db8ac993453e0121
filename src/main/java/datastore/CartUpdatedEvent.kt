package datastore

import javax.inject.Inject

/**
 * Injected into MainActivity (its cartHandler); nothing on it is called there.
 */
class CartUpdatedEvent @Inject constructor()

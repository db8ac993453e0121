/*
 * Names which cart is meant: the current cart or a new one.
 */
package com.elmerio.models

enum class CartLatestType {
    CURRENT_CART,
    NEW_CART,
}

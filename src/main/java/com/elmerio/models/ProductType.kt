/*
 * Marks a product's kind; SERVICES is the only kind defined.
 */
package com.elmerio.models

enum class ProductType {
    SERVICES,
}

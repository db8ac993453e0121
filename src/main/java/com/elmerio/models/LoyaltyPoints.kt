package com.elmerio.models

/** The customer's loyalty points as last fetched, with when they were asked for and stored. */
data class LoyaltyPoints(
    var userId: Long? = null,
    var points: Long? = null,
    var requestDate: Long? = null,
    var updatedDate: Long? = null,
)

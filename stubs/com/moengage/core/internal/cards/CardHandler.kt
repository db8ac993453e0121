// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): the interface of the optional cards module, which is not present.
package com.moengage.core.internal.cards

interface CardHandler

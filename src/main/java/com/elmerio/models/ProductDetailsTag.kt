package com.elmerio.models

/** A product's tags are the same tags that the tag list shows (its adapter casts its items to Tag). */
typealias ProductDetailsTag = Tag

package app.numbers

/** A 96-bit number in three 32-bit parts, [high] first. */
class ThreePartNumber(@JvmField val high: Int, @JvmField val middle: Int, @JvmField val low: Int)

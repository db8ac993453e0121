package callbacks

/**
 * The click callback that the home section holders (category item, slider, category banner and
 * grid) keep for their owning adapter. The holders only store it; nothing in the app calls a member
 * of it yet, so it declares none.
 */
interface ItemCallback

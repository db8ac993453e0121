package routing

/** Holds the two values that ArrayMergeFunction joins; each must be an IntArray when merged. */
class FileUploadViewHolder(val arrays: Pair<Slot, Slot>) {
    /** One held value. */
    class Slot(val value: Any?)
}

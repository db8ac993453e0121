package y1

// Stand-in for the popup layout of a UI toolkit (shrunk name y1.q_2): the layout coordinates of
// the popup's parent and the size of its content, both null until measured.
class q_2 {
    var parentLayoutCoordinates: Any? = null
    var popupContentSize: Any? = null

    fun getPopupContentSize_bOM6tXw(): Any? = popupContentSize

    companion object {
        @JvmStatic
        fun d(popup: q_2): Any? = popup.parentLayoutCoordinates
    }
}

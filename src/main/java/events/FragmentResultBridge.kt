package events

import androidx.lifecycle.MutableLiveData

/**
 * Whether the restaurant menu has to load its page again (true after a checkout step or a cart
 * change, false once the page is loaded). The menu screen observes it; [kind] is the case of the
 * merged class that the menu screen holds.
 */
class FragmentResultBridge(val kind: Int) : MutableLiveData<Boolean>() {

    /** The menu page has loaded ([loaded] false asks for no new load). */
    fun pageLoaded(loaded: Boolean) {
        value = loaded
    }

    /** Asks the menu to load its page again when [reload] is true. */
    fun publish(reload: Boolean) {
        value = reload
    }
}

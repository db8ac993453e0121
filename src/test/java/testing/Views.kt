package testing

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

/** The first shown TextView under [this] whose text is [text], null when none is shown. */
fun View.shownText(text: String): View? = when {
    visibility != View.VISIBLE -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shownText(text) }
    else -> null
}

/** Taps [this] as a user does: the nearest view up the tree that reacts to a click gets it. */
fun View.tap() {
    var v = this
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
}

/**
 * Touches [this] at its centre as a finger does: the touch goes down through [through] (the window's root, or an ancestor
 * such as a sheet's layout), whose views under the finger take it, so it reaches [this] only if [this] has a size and is on top there.
 */
fun View.touch(through: View = rootView) {
    val at = IntArray(2).also { getLocationInWindow(it) }
    val from = IntArray(2).also { through.getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, at[0] - from[0] + width / 2f, at[1] - from[1] + height / 2f, 0)
        through.dispatchTouchEvent(event)
        event.recycle()
    }
}

/** As [runMainLooperUntil], the shown lists under [root] scrolled down a step while [done] does not hold, as a user scrolls to what lies below. */
fun scrollDownUntil(root: View, done: () -> Boolean) =
    runMainLooperUntil { done() || false.also { shown(root) { it is RecyclerView && it.canScrollVertically(1) }.forEach { it.scrollBy(0, 50) } } }

/** The resumed screen of type [T] anywhere in the activity's fragments, null while there is none. */
inline fun <reified T : Fragment> FragmentActivity.resumed(): T? = allFragments().filterIsInstance<T>().firstOrNull { it.isResumed }

/** Every fragment of the activity, the children of each after it. */
fun FragmentActivity.allFragments(): List<Fragment> {
    fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
    return supportFragmentManager.fragments.flatMap { all(it) }
}

/** The shown views under [this], one a line (class, id name, text, [click]): printed when a wait fails. */
fun View.dump(depth: Int = 0): String {
    if (visibility != View.VISIBLE) return ""
    val name = named(this)
    val line = "  ".repeat(depth) + javaClass.simpleName + " " + name + (if (this is TextView) " '" + text + "'" else "") +
        (if (hasOnClickListeners()) " [click]" else "") + "\n"
    return line + if (this is ViewGroup) (0 until childCount).joinToString("") { getChildAt(it).dump(depth + 1) } else ""
}

/** The shown views under [root] that [wanted] accepts, each before its children. */
fun shown(root: View, wanted: (View) -> Boolean): List<View> {
    if (root.visibility != View.VISIBLE) return emptyList()
    val here = if (wanted(root)) listOf(root) else emptyList()
    return here + if (root is ViewGroup) (0 until root.childCount).flatMap { shown(root.getChildAt(it), wanted) } else emptyList()
}

/** The name of [v]'s id, empty when it has none. */
fun named(v: View) = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""

/**
 * Scrolls [sections] (a product page's) until the view that [find] gives lies whole within them, as a user brings a
 * control into sight before touching it; that view, found again at each step (the page binds its rows anew as its
 * data comes), once it stays in sight for a step.
 */
fun inSight(sections: RecyclerView, find: () -> View?): View {
    var last: View? = null
    runMainLooperUntil {
        val v = find()?.takeIf { it.isAttachedToWindow }
        val top = v?.let { IntArray(2).also { at -> it.getLocationInWindow(at) }[1] - IntArray(2).also { at -> sections.getLocationInWindow(at) }[1] }
        when {
            v == null || top == null -> false.also { last = null; if (sections.canScrollVertically(1)) sections.scrollBy(0, 100) else sections.scrollToPosition(0) }
            top < 0 -> false.also { last = null; sections.scrollBy(0, top) }
            top + v.height > sections.height -> false.also { last = null; sections.scrollBy(0, top + v.height - sections.height) }
            else -> (last === v).also { last = v }
        }
    }
    return last!!
}

/** The product card that shows [this] (its name), which a finger touches at its centre to open the product. */
fun View.card(): View = generateSequence(this) { it.parent as? View }.first { it is app.productcell.ProductCardView }

/** [this] scrolled into the window, as a user scrolls its page to it (the page's scroll view moves the least that shows it whole). */
fun <T : View> T.scrolledIntoView(): T = apply {
    requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true)
    runMainLooperUntil { android.graphics.Rect().let { getGlobalVisibleRect(it) && it.height() == height } }
}

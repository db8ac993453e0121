/*
 * Wraps one target object and, through a kind code, acts as whichever listener, callback or helper
 * that target needs. Examples are menu hover and close handling, window insets, key-shortcut
 * translation, bottom-navigation tab switching, capture-session failure cleanup, a progress state
 * flow, a memory cache, database inserts and Parcel writes. Each constructor stores the kind and
 * then builds or stores the target. Each method casts target to the type it expects, so calling a
 * method meant for a different kind throws instead of running. The companion builds Sentry
 * exception records without using any instance.
 */
package app.animate

import android.app.ActivityManager
import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.util.SparseArray
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.accessibility.ViewCommand
import app.cache.MemoryCache
import app.capture.CaptureSession
import app.compat.CapturedArgs
import app.compat.ViewControllerCompat
import app.database.DatabaseOpenHelper
import app.database.InsertFailureMessage
import app.databinding.RalbeZaBinding
import app.delegate.WindowDelegate
import app.emoji.EmojiLoader
import app.emojistate.ConstantBooleanState
import app.emojistate.LoadCallback
import kotlinx.coroutines.flow.MutableStateFlow
import app.futures.FutureCallback
import app.binding.ValueHolder
import app.ralbeza.TabSelectedHandler
import app.ralbeza.TabSelection
import app.icons.TabIcons
import androidx.compose.ui.input.key.Key
import app.layouts.InsetPaddingHelper
import app.menu.MenuActionListener
import app.menu.MenuBuilder
import app.menu.MenuDispatcher
import app.menu.MenuEntry
import app.menu.MenuItemData
import app.menu.MenuPresenterCallback
import app.progress.Failed
import app.progress.Finished
import app.progress.Pending
import app.progress.ProgressState
import app.progress.Running
import app.sessions.SessionRepository
import app.source.SourceProvider
import app.frame.Channels
import app.state.StatePolicies
import app.frame.StateRecord
import app.supply.ValueSupplier
import app.tasks.DeferredAction
import app.textkeys.DefaultKeyHandler
import app.textkeys.KeyEventHandler
import app.threading.Handlers
import app.units.PackedUnits
import app.units.UnitTypes
import app.values.SourceValue
import app.viewcompat.InsetsCompat
import app.viewcompat.InsetsListener
import app.viewcompat.ViewControllerApi30
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elmerio.models.appArchitecture.TabBar
import db.Logs
import java.util.Objects
import androidx.core.view.WindowInsetsCompat
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import androidx.fragment.app.FragmentManager

class TypedWrapper : IndexedFloatSpecs, MenuPresenterCallback, InsetsListener, MenuActionListener, KeyEventHandler,
    SourceProvider, ValueSupplier, MenuItemHoverListener, ViewCommand, FutureCallback<Void> {
    /**
     * Set by each constructor. Only the Int constructor and onApplyWindowInsets branch on it;
     * every other method depends on the runtime type of target instead.
     */
    @JvmField
    val kind: Int

    /**
     * Every constructor except the (kind, flag) one sets this. Every interface method casts it, so
     * its runtime type has to match the method being called.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so any method that casts target fails until a caller assigns it.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 19, 25 and 26 build their own target; every other kind goes to the default branch.
        when (kind) {
            19 -> target = MutableStateFlow<ProgressState>(Pending)
            25 -> target = Handlers.createAsync(Looper.getMainLooper())
            26 -> {
                // Player parameters for the embedded YouTube player
                val options = JSONObject()
                // target must already be this JSONObject before putJsonOption runs, because that
                // method casts target to JSONObject.
                target = options
                putJsonOption(0, "autoplay")
                putJsonOption(0, "mute")
                putJsonOption(0, "controls")
                putJsonOption(1, "enablejsapi")
                putJsonOption(0, "fs")
                try {
                    // Called directly here because the value is a string, while putJsonOption only
                    // accepts Int values.
                    options.put("origin", "https://www.youtube.com")
                } catch (e: JSONException) {
                    throw RuntimeException("Illegal JSON value origin: https://www.youtube.com")
                }
                putJsonOption(0, "rel")
                putJsonOption(0, "showinfo")
                putJsonOption(3, "iv_load_policy")
                putJsonOption(1, "modestbranding")
                putJsonOption(0, "cc_load_policy")
            }
            else -> target = io.sentry.android.core.z_2(io.sentry.r0_2.d)
        }
    }

    constructor(databaseHelper: DatabaseOpenHelper) {
        kind = 3
        target = databaseHelper
    }

    constructor(context: Context) {
        kind = 7
        val activityManager = context.getSystemService("activity") as ActivityManager
        // A seventh of the app's memory class, in bytes
        val maxSize = ((if ((context.applicationInfo.flags and 0x100000) != 0) activityManager.largeMemoryClass
        else activityManager.memoryClass) * 1048576L / 7L).toInt()
        target = MemoryCache(maxSize)
    }

    constructor(view: View) {
        kind = 2
        // From API 30 up, the API 30 controller is used and also gets the view assigned to its
        // view field; older versions get the compat controller.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ViewControllerApi30(view, 25)
            controller.view = view
            target = controller
        } else {
            target = ViewControllerCompat(view, 25)
        }
    }

    constructor(uuid: UUID, version: Int, payload: ByteArray) {
        kind = 27
        target = uuid
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 0
        // get returns this same spec for every index.
        target = FloatSpringSpec(dampingRatio, stiffness, 0.01f)
    }

    companion object {
        /**
         * Builds a SentryException from a throwable, using the class name with its package prefix
         * removed as the type. For example, java.lang.IllegalStateException gives type
         * IllegalStateException and module java.lang. A class with no package keeps its full name
         * and gets a null module. A stack trace is attached only when the frame list is non-empty,
         * and snapshot can only be marked in that case.
         */
        @JvmStatic
        fun buildException(
            throwable: Throwable,
            mechanism: io.sentry.protocol.Mechanism?,
            threadId: Long?,
            frames: ArrayList<*>?,
            snapshot: Boolean
        ): io.sentry.protocol.SentryException {
            val exceptionPackage = throwable.javaClass.getPackage()
            var className = throwable.javaClass.name
            val exception = io.sentry.protocol.SentryException()
            val message = throwable.message
            if (exceptionPackage != null) {
                className = className.replace(exceptionPackage.name + ".", "")
            }
            val packageName = exceptionPackage?.name
            if (frames != null && !frames.isEmpty()) {
                val stackTrace = io.sentry.protocol.SentryStackTrace(frames as List<io.sentry.protocol.SentryStackFrame>)
                if (snapshot) {
                    stackTrace.snapshot = true
                }
                exception.stacktrace = stackTrace
            }
            exception.threadId = threadId
            exception.type = className
            exception.mechanism = mechanism
            exception.module = packageName
            exception.value = message
            return exception
        }
    }

    /**
     * The window delegate held as target does the closing.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (target as WindowDelegate).closeMenu(menu)
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
    }

    /**
     * The next index comes from the view passed in, but the page change is applied to the pager
     * held by target. It only happens while that pager accepts user input, and the method returns
     * true either way.
     */
    override fun advancePage(view: View): Boolean {
        val nextItem = (view as ViewPager2).currentItem + 1
        val viewPager2 = (target as com.google.firebase.messaging.p_2).g as ViewPager2
        if (viewPager2.isUserInputEnabled) {
            viewPager2.setCurrentItem(nextItem, true)
        }
        return true
    }

    override suspend fun getSource(): SourceValue {
        return target as SourceValue
    }

    /**
     * First cancels every pending callback on the dispatcher's handler. Then it finds the hovered
     * menu among the showing menus by identity and, if found, posts a DeferredAction 200 ms later
     * carrying the entry after it (null if it is the last). The menu is the message token, so
     * onItemHoverExit for that menu removes the action before it runs.
     */
    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItemData) {
        val menuDispatcher = target as MenuDispatcher
        menuDispatcher.handler.removeCallbacksAndMessages(null)
        val showingMenus = menuDispatcher.showingMenus
        val size = showingMenus.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (showingMenus[index] as MenuEntry).menu) {
                break
            }
            index++
        }
        // A menu that is not among the showing menus schedules nothing.
        if (index == -1) {
            return
        }
        index++
        val nextEntry = if (index < showingMenus.size) showingMenus[index] as MenuEntry else null
        val action = DeferredAction(this, nextEntry, item, menu, 2)
        val uptime = SystemClock.uptimeMillis() + 200L
        menuDispatcher.handler.postAtTime(action, menu, uptime)
    }

    /**
     * Modifiers are checked from most to least specific: Shift+Ctrl first, then Ctrl alone, Shift
     * alone, and Alt alone. So Ctrl+Shift+Left gives 35 while Ctrl+Left gives 4. Alt only counts
     * when neither Ctrl nor Shift is held. Any unlisted key under a matched modifier, such as
     * Ctrl+Shift+Home, leaves command at 0.
     */
    override fun translateKeyEvent(keyEvent: KeyEvent): Int {
        val shiftPressed = keyEvent.isShiftPressed
        var command = 0
        if (shiftPressed && keyEvent.isCtrlPressed) {
            val key = Key(keyEvent.keyCode)
            if (key == Key.DirectionLeft) {
                command = 35
            } else if (key == Key.DirectionRight) {
                command = 36
            } else if (key == Key.DirectionUp) {
                command = 38
            } else if (key == Key.DirectionDown) {
                command = 37
            }
        } else if (keyEvent.isCtrlPressed) {
            val key = Key(keyEvent.keyCode)
            if (key == Key.DirectionLeft) {
                command = 4
            } else if (key == Key.DirectionRight) {
                command = 3
            } else if (key == Key.DirectionUp) {
                command = 6
            } else if (key == Key.DirectionDown) {
                command = 5
            } else if (key == Key.H) {
                command = 20
            } else if (key == Key.Delete) {
                command = 23
            } else if (key == Key.Backspace) {
                command = 22
            } else if (key == Key.Backslash) {
                command = 43
            }
        } else if (keyEvent.isShiftPressed) {
            val key = Key(keyEvent.keyCode)
            if (key == Key.MoveHome) {
                command = 41
            } else if (key == Key.MoveEnd) {
                command = 42
            }
        } else if (keyEvent.isAltPressed) {
            val key = Key(keyEvent.keyCode)
            if (key == Key.Backspace) {
                command = 24
            } else if (key == Key.Delete) {
                command = 25
            }
        }
        // Without a shortcut match the default mapping decides
        return if (command == 0) (target as DefaultKeyHandler).translateKeyEvent(keyEvent) else command
    }

    /**
     * Passes the submenu to the window callback's onMenuOpened when a callback exists, and returns
     * true whether or not one does.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val callback = (target as WindowDelegate).window.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    /**
     * index is ignored; every index gets the one spring spec built by the (dampingRatio,
     * stiffness) constructor.
     */
    override fun get(index: Int): FloatSpec {
        return target as FloatSpringSpec
    }

    /**
     * Needs target to be a JSONObject. A JSONException is rethrown as a RuntimeException that
     * names the key and the value.
     */
    fun putJsonOption(value: Int, name: String) {
        try {
            (target as JSONObject).put(name, value)
        } catch (e: JSONException) {
            throw RuntimeException("Illegal JSON value $name: $value")
        }
    }

    /**
     * On API 28 and below, throws unless the caller's package equals the provider's own package,
     * and a null caller also throws. On later versions it returns without checking.
     */
    fun checkCallingPackage(provider: android.content.ContentProvider) {
        if (Build.VERSION.SDK_INT <= 28) {
            val callingPackage = provider.callingPackage
            val packageName = provider.context!!.packageName
            if (callingPackage == null || callingPackage != packageName) {
                throw SecurityException("Provider does not allow for granting of Uri permissions")
            }
        }
    }

    /**
     * Needs a Parcel target, as does writeFloat2; writeEncodedValue writes through both.
     */
    fun writeByte2(b: Byte) {
        (target as Parcel).writeByte(b)
    }

    /**
     * Removes only callbacks posted with this menu as token, which is how onItemHoverEnter posts
     * its deferred action.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItemData) {
        (target as MenuDispatcher).handler.removeCallbacksAndMessages(menu)
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        when (kind) {
            // Stores the insets on the collapsing layout only while it fits system windows, and
            // null otherwise. It requests a new layout only when the stored value actually
            // changes, then consumes the system window insets.
            8 -> {
                val collapsingToolbarLayout = target as CollapsingToolbarLayout
                val newInsets = if (collapsingToolbarLayout.fitsSystemWindows) insets else null
                if (!Objects.equals(collapsingToolbarLayout.D, newInsets)) {
                    collapsingToolbarLayout.D = newInsets
                    collapsingToolbarLayout.requestLayout()
                }
                return insets.consumeSystemWindowInsets()
            }
            else -> {
                // Other kinds copy the left, top and right system window insets into the helper
                // and pass the insets on unconsumed; the bottom inset is not copied.
                val left = insets.systemWindowInsetLeft
                val helper = target as InsetPaddingHelper
                helper.leftInset = left
                helper.topInset = insets.systemWindowInsetTop
                helper.rightInset = insets.systemWindowInsetRight
                helper.applyInsets()
                return insets
            }
        }
    }

    fun writeFloat2(f: Float) {
        (target as Parcel).writeFloat(f)
    }

    // Writes the unit type as a byte, followed by the value unless the type is unspecified
    fun writeEncodedValue(value: Long) {
        // An unspecified type writes only byte 0. The type equal to 4294967296 writes byte 1 and
        // the one equal to 8589934592 writes byte 2, and each is followed by its float value.
        val type = PackedUnits.typeOf(value)
        val unspecified = UnitTypes.same(type, 0L)
        var code = 0
        if (!unspecified) {
            if (UnitTypes.same(type, 4294967296L)) {
                code = 1
            } else if (UnitTypes.same(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte2(code.toByte())
        if (!UnitTypes.same(PackedUnits.typeOf(value), 0L)) {
            writeFloat2(PackedUnits.valueOf(value))
        }
    }

    /**
     * There are two paths. If a reselect listener is set and the already selected item is chosen
     * again, that tab's NavController is popped to its graph's start destination and the method
     * returns true. Otherwise, a set selection listener recolours the tab background, swaps the
     * icons and switches the visible NavHostFragment. TabSelection.lastSelected is shared between
     * calls and names the tab whose icon is reset on the next selection.
     */
    override fun onNavigationItemSelected(menu: MenuBuilder, menuItem: MenuItem): Boolean {
        val bottomNavigationView = target as BottomNavigationView
        if (bottomNavigationView.i != null && menuItem.itemId == bottomNavigationView.selectedItemId) {
            val reselectArgs = bottomNavigationView.i as CapturedArgs
            val graphIdToTagMap = reselectArgs.first as SparseArray<*>
            val fragmentManager = reselectArgs.second as androidx.fragment.app.FragmentManager
            val selectedFragment = fragmentManager.findFragmentByTag(graphIdToTagMap.get(menuItem.itemId) as String) as NavHostFragment
            val navController = selectedFragment.navController
            navController.popBackStack(navController.graph.startDestinationId, false)
            return true
        }

        val selectedListener = bottomNavigationView.h
        if (selectedListener != null) {
            val handler = selectedListener as TabSelectedHandler
            val host = handler.host
            val bottomNav = handler.bottomNav
            val tabList = handler.tabList
            val graphIdToTagMap = handler.graphIdToTagMap
            val selectedItemTag = handler.selectedItemTag
            val isOnFirstFragment = handler.isOnFirstFragment
            val selectedNavController = handler.selectedNavController
            val context = bottomNav.context
            // On first use the first menu item counts as last selected, so the non-null assertions
            // below hold.
            if (TabSelection.lastSelected == null) {
                TabSelection.lastSelected = bottomNav.menu.getItem(0)
            }
            val bottomMenu = bottomNav.menu
            val size = bottomMenu.size()
            val selectedColor = handler.selectedColor
            for (index in 0 until size) {
                val item = bottomMenu.getItem(index)
                // Records the item that is checked right now, before the chosen one takes over, so
                // its icon can be reset.
                if (item.isChecked) {
                    TabSelection.lastSelected = item
                }
                // Only the chosen item's index gets the selected background colour, and only when
                // the host's binding and its tabs background both exist.
                if (menuItem == item) {
                    val binding = host.binding as RalbeZaBinding?
                    if (binding != null) {
                        val tabsBackground = binding.tabsBackground
                        if (tabsBackground != null) {
                            tabsBackground.setTabBackground(index, selectedColor.toInt())
                        }
                    }
                }
            }

            // The previously selected tab gets its unselected icon back
            val previousTab = tabList.firstOrNull {
                it.type?.name == java.lang.String.valueOf(TabSelection.lastSelected!!.titleCondensed)
            }
            val iconSize = handler.iconSize
            if (previousTab != null) {
                TabSelection.lastSelected!!.setIcon(
                    TabIcons.tinted(context, previousTab.icon!!.toInt(), handler.unselectedColor, iconSize)
                )
            }

            val selectedTab = tabList.firstOrNull {
                it.type?.name == java.lang.String.valueOf(menuItem.titleCondensed)
            }
            if (selectedTab != null) {
                val iconRes = selectedTab.icon!!.toInt()
                val tabBar = host.appData.tabBar
                menuItem.setIcon(
                    TabIcons.tinted(
                        context,
                        iconRes,
                        if (tabBar?.elementDesign == TabBar.TabBarDesign.Background) -1L else selectedColor,
                        iconSize
                    )
                )
            }
            TabSelection.lastSelected = menuItem
            // No fragment transaction is attempted once the host's state is saved, but the icons
            // above are still updated.
            if (host.childFragmentManager.isStateSaved) {
                return true
            }
            val newlySelectedItemTag = graphIdToTagMap.get(menuItem.itemId) as String
            // Choosing the tab already shown stops here, after the icon update.
            if (selectedItemTag.element == newlySelectedItemTag) {
                return true
            }
            val childFragmentManager = host.childFragmentManager
            val firstFragmentTag = handler.firstFragmentTag
            // Pops back to the first tab's entry inclusively, so switching never stacks tabs. If
            // the new tab is the first one, this pop alone shows it and no transaction follows.
            childFragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val fragment = host.childFragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
            if (firstFragmentTag != newlySelectedItemTag) {
                // Attaches the chosen NavHostFragment and makes it the primary navigation fragment
                // for back handling. The change is added to the back stack under the first tab's
                // tag, so the next switch can pop it.
                val transaction = host.childFragmentManager.beginTransaction()
                transaction.attach(fragment)
                transaction.setPrimaryNavigationFragment(fragment)
                val count = graphIdToTagMap.size()
                for (index in 0 until count) {
                    graphIdToTagMap.keyAt(index)
                    if (graphIdToTagMap.valueAt(index) as String != newlySelectedItemTag) {
                        transaction.detach(host.childFragmentManager.findFragmentByTag(firstFragmentTag)!!)
                    }
                }
                transaction.addToBackStack(firstFragmentTag)
                transaction.setReorderingAllowed(true)
                transaction.commit()
            }
            // These shared holders are updated even when no transaction ran. That keeps the
            // handler's selected tag, its first-tab flag and its NavController in line with this
            // selection.
            selectedItemTag.element = newlySelectedItemTag
            isOnFirstFragment.element = newlySelectedItemTag == firstFragmentTag
            selectedNavController.value = fragment.navController
        }

        // Also reached after a completed tab switch, so only the early exits return true.
        return false
    }

    /**
     * Finishes the failed session, then every session listed before it in the repository snapshot,
     * stopping when it reaches the failed one. If the failed session is not in the snapshot, all
     * sessions are finished. Finally it is removed from closingSessions while holding the
     * repository lock.
     */
    override fun onFailure(throwable: Throwable) {
        val failedSession = target as CaptureSession
        failedSession.finishClose()
        val repository: SessionRepository = failedSession.repository
        for (session in repository.sessionsSnapshot() as ArrayList<CaptureSession>) {
            if (session === failedSession) {
                break
            }
            session.finishClose()
        }
        synchronized(repository.lock) {
            (repository.closingSessions as LinkedHashSet<CaptureSession>).remove(failedSession)
        }
    }

    override fun onSuccess(result: Void?) {
    }

    /**
     * Only valid for kind 19, whose constructor starts the flow at Pending.
     */
    fun currentState(): ProgressState {
        return (target as MutableStateFlow<ProgressState>).value as ProgressState
    }

    fun loadedState(): StateRecord<Boolean> {
        val loader = EmojiLoader.get()
        val state: StateRecord<Boolean>
        // A load state of 1 gives a constant true state. Any other load state gives a mutable
        // state starting at false, which is handed to a LoadCallback registered with the loader.
        if (loader.loadState == 1) {
            state = ConstantBooleanState(true)
        } else {
            val mutableState = Channels.mutableStateOf(false, StatePolicies.standard)
            loader.registerInitCallback(LoadCallback(mutableState, this))
            state = mutableState
        }
        return state
    }

    /**
     * Returns the row id from insert, or -1 after logging when anything is thrown, including while
     * opening the writable database.
     */
    fun insert(tableName: String, contentValue: ContentValues): Long {
        try {
            return (target as DatabaseOpenHelper).writableDatabase.insert(tableName, null, contentValue)
        } catch (e: Throwable) {
            Logs.log(1, e, null, InsertFailureMessage(this, 2), 4)
            return -1L
        }
    }

    // A running state only gives way to a higher level; a finished state is kept
    fun updateState(newState: ProgressState) {
        // A compare-and-set loop: if another thread changes the flow between the read and the set,
        // the read and decision are redone. For example, while Running at level 2, a new state of
        // level 2 or lower keeps the current one and level 3 replaces it. Pending and Failed are
        // replaced by any new state, and Finished by none.
        do {
            val stateFlow = target as MutableStateFlow<ProgressState>
            val value = stateFlow.value
            val current = value as ProgressState
            val next = when (current) {
                is Failed -> newState
                Pending -> newState
                is Running -> if (newState.level <= current.level) current else newState
                is Finished -> current
            }
        } while (!stateFlow.compareAndSet(value, next))
    }

    /**
     * Needs target to be a ValueHolder.
     */
    override fun getValue(): Any? {
        return (target as ValueHolder).value
    }
}

// The library's private fields that the shrunk code reads by their short names: the navigation
// view's reselect (i) and selection (h) listeners, and the collapsing layout's last insets (D).
private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }
private val BottomNavigationView.i: Any?
    get() = field(com.google.android.material.navigation.NavigationBarView::class.java, "reselectedListener").get(this)
private val BottomNavigationView.h: Any?
    get() = field(com.google.android.material.navigation.NavigationBarView::class.java, "selectedListener").get(this)
private var CollapsingToolbarLayout.D: WindowInsetsCompat?
    get() = field(CollapsingToolbarLayout::class.java, "lastInsets").get(this) as WindowInsetsCompat?
    set(value) = field(CollapsingToolbarLayout::class.java, "lastInsets").set(this, value)

package app.compat

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ForwardingAppCompatDelegate
import app.locale.LocaleHelper

/**
 * The activity's delegate: every call goes to the delegate that AppCompat made, except that the
 * base context it attaches is first wrapped by LocaleHelper, so the app's language also holds for
 * the contexts AppCompat creates.
 */
class AppCompatDelegateWrapper(base: AppCompatDelegate) : ForwardingAppCompatDelegate(base) {

    override fun attachBaseContext2(context: Context): Context =
        LocaleHelper.wrapContext(base.attachBaseContext2(context))
}

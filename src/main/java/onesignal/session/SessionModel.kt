/*
 * Session model stored through the preferences service: the base model gets SessionFactory, the
 * key "session" and the preferences.
 */
package onesignal.session

import com.onesignal.common.modeling.l_2
import com.onesignal.common.modeling.m_2
import kotlin.jvm.internal.Lambda
import preferences.PreferencesService

open class SessionModel(prefs: PreferencesService) : m_2<SessionState>(
    l_2(SessionFactory, "session", prefs)
) {
    /**
     * Holds no state, so a single object serves; every call returns a new empty SessionState.
     */
    object SessionFactory : Lambda<SessionState>(0), Function0<SessionState> {
        override fun invoke(): SessionState {
            return SessionState()
        }
    }
}

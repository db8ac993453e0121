/*
 * Identity model store built from the name "identity", the given preferences service and a factory
 * for new IdentityModel instances.
 */
package identity

import com.onesignal.common.modeling.l_2
import com.onesignal.common.modeling.m_2
import preferences.PreferencesService

open class IdentityModelStore(prefs: PreferencesService) :
    m_2<IdentityModel>(l_2(IdentityModelFactory, "identity", prefs))
{
    /**
     * Each call returns a new default IdentityModel.
     */
    internal object IdentityModelFactory : () -> IdentityModel {
        override fun invoke(): IdentityModel {
            return IdentityModel()
        }
    }
}

package L0

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter

// Stand-in for Compose ui-graphics' API 29 helper that makes a BlendModeColorFilter; reached under
// this name from app/ui/callbacks/MultiActionLambda.kt. Members called there only.
class m_2 private constructor() {
    fun a(color: Long, blendMode: Int): ColorFilter =
        BlendModeColorFilter(L_2.E(color), BlendMode.valueOf(L_2.G(blendMode).name))

    companion object {
        @JvmField val a = m_2()
    }
}

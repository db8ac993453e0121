package app.shader

import android.graphics.Shader
import androidx.compose.runtime.State
import app.geometry.OffsetUtils

/** Makes the shader of a brush for the size held in [offset], through [shaderFactory]. */
class ShaderProvider(@JvmField val offset: State<OffsetUtils.PackedSize>, @JvmField val shaderFactory: ShaderFactory) {
    fun interface ShaderFactory {
        fun createShader(packedSize: Long): Shader
    }
}

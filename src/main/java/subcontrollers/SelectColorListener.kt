package subcontrollers

import app.databinding.SheetFragmentColorSelectionBinding
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

/**
 * Writes a colour the user picks on the wheel into the hex field as "#RRGGBB". Colours set from
 * the field itself (not by the user on the wheel) are not written back.
 */
class SelectColorListener(private val binding: SheetFragmentColorSelectionBinding) : ColorEnvelopeListener {
    override fun onColorSelected(envelope: ColorEnvelope, fromUser: Boolean) {
        if (!fromUser) return
        binding.etHexaColor.setText("#" + envelope.hexCode.takeLast(6))
    }
}

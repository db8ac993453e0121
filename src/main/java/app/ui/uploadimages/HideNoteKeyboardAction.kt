package app.ui.uploadimages

import bindings.SheetFragmentWriteNoteBinding as NoteSheetBinding
import ui.hideKeyboard
import kotlinx.coroutines.delay

// Note sheet: waits briefly, then hides the keyboard.
suspend fun hideNoteKeyboard(binding: NoteSheetBinding) {
    // Suspends without blocking the thread for 250 ms before the keyboard is hidden.
    delay(250)
    binding.etNote.hideKeyboard()
}

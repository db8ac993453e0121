// Stand-in for the holder of Compose UI's soft keyboard controller, reached under this name from the
// merged runnable io/sentry/K0_2.kt (case 9).
package keyboard

class KeyboardControllerHolder(val controller: Any?)

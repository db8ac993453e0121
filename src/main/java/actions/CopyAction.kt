package actions

import io.sentry.internal.debugmeta.c_2

/** A "copy" action: copies [textToCopy] to the clipboard. [base] holds the action name and its JSON. */
class CopyAction(base: c_2, val textToCopy: String) : c_2(base.e, base.f) {
    override fun toString(): String = "CopyAction(name=$e, textToCopy=$textToCopy)"
}

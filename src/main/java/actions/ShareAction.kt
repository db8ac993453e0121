package actions

import io.sentry.internal.debugmeta.c_2

/** A "share" action: shares [shareText]. [base] holds the action name and its JSON. */
class ShareAction(base: c_2, val shareText: String) : c_2(base.e, base.f) {
    override fun toString(): String = "ShareAction(name=$e, shareText=$shareText)"
}

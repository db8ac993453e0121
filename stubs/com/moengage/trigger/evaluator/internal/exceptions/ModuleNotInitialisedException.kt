// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): ModuleNotInitialisedException.
package com.moengage.trigger.evaluator.internal.exceptions

class ModuleNotInitialisedException(message: String? = null) : Exception(message)

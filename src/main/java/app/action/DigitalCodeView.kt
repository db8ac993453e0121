/*
 * Subclasses Gson's TypeToken so that Any is captured as a runtime Type.
 */
package app.action

import com.google.gson.reflect.TypeToken as ResponseTypeToken

class DigitalCodeView : ResponseTypeToken<Any>()

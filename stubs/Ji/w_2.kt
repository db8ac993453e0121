// Stand-in for kotlinx.serialization's EnumSerializer (internal to the library): the enum values and the descriptor given in place of the built one; reached under this name from app/dispatch2/MultiCaseLambda.kt. Members called
// there only.
package Ji

class w_2(val b: Array<out Enum<*>>, val c: v_2?)

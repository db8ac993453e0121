// Stand-in for kotlinx.serialization's PolymorphicSerializer (its annotations are private to the
// library): the base class (a, whose b is its simple name) and the annotations (b); reached under
// this name from app/checkout/purchase/PaymentSheetActionLambda.kt (case 12). Members called there
// only.
package Fi

import kotlin.reflect.KClass

class c_2(@JvmField val a: BaseClass, @JvmField val b: List<Annotation>) {
    class BaseClass(val kClass: KClass<*>) {
        /** The simple name of the class. */
        fun b(): String? = kClass.simpleName
    }
}

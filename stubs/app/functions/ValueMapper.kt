// Stand-in for a mapping function (Guava's Function) under the name app/registrar/ComponentRegistry.kt implements.
package app.functions

interface ValueMapper {
    fun apply(value: Any?): Any
}

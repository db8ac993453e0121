// Stand-in for kotlinx.serialization-json's JsonElement (the json artifact is not served); reached
// under this name from app/ui/callbacks/MultiActionLambda.kt (case 2) and
// app/serialization/ObjectRefSetter.kt, which only cast to it.
package Ki

abstract class m_2

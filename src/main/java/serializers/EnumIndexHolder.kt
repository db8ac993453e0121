package serializers

/** The state of an object's serializer that its descriptor is built from: the object's annotations. */
class EnumIndexHolder(@JvmField val annotations: List<Annotation> = emptyList())

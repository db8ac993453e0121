package app.bytestring

/** Byte strings read one after the other, such as the parts of a segmented value. */
class ByteStringList(@JvmField val items: List<ByteString2>)

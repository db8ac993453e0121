package app.bytestring

/**
 * A read-only view of [size] bytes of [data] from [offset]. Reading outside it throws
 * ArrayIndexOutOfBoundsException.
 */
class ByteString2(private val data: ByteArray, private val offset: Int = 0, val size: Int = data.size) : Iterable<Byte> {
    operator fun get(index: Int): Byte {
        if (index < 0 || index >= size) throw ArrayIndexOutOfBoundsException(index)
        return data[offset + index]
    }

    /** The bytes from [from] to [to] (exclusive), sharing this view's array. */
    fun slice(from: Int, to: Int): ByteString2 {
        if (from < 0 || to > size || from > to) throw ArrayIndexOutOfBoundsException("$from..$to of $size")
        return ByteString2(data, offset + from, to - from)
    }

    /** A copy of the bytes from [from] to [to] (exclusive). */
    fun toByteArray(from: Int, to: Int): ByteArray {
        if (from < 0 || to > size || from > to) throw ArrayIndexOutOfBoundsException("$from..$to of $size")
        return data.copyOfRange(offset + from, offset + to)
    }

    override fun iterator(): Iterator<Byte> = object : Iterator<Byte> {
        private var index = 0
        override fun hasNext() = index < size
        override fun next(): Byte = get(index++)
    }
}

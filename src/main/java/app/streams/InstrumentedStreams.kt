package app.streams

import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.File
import java.io.FileInputStream

/** File reads that Sentry's file I/O instrumentation records (a span per stream while tracing). */
object InstrumentedStreams {
    fun wrap(file: File, stream: FileInputStream): FileInputStream = SentryFileInputStream.Factory.create(stream, file)
}

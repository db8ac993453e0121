// Stand-in for ExoPlayer's extractors (media3 is not taken) factory, under the name app/registrar/ComponentRegistry.kt implements: the extractors to try on a stream.
package app.media

interface ExtractorProvider {
    fun createExtractors(): Array<MediaExtractor>
}

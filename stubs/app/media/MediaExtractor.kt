// Stand-in for ExoPlayer's extractors (media3 is not taken) interface, reached under this name from app/registrar/ComponentRegistry.kt.
package app.media

interface MediaExtractor

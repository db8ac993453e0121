// Stand-in for the media player library's internals that TaskRunner reaches (the library is not on
// the class path): the decoder counters of a renderer.
package player

class DecoderStats

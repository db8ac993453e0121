// Stand-in for one of ExoPlayer's extractors (media3 is not taken), reached under this name from app/registrar/ComponentRegistry.kt; no stream is read here.
package app.media.extractors

import app.media.MediaExtractor

class FrameExtractor : MediaExtractor

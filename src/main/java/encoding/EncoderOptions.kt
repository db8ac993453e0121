package encoding

/** The options an encoder is called with (none are read). */
class EncoderOptions

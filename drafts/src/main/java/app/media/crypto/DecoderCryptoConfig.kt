package app.media.crypto

/**
 * The crypto configuration a decoder needs for protected content.
 */
class DecoderCryptoConfig

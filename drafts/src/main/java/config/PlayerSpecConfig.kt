package config

/**
 * The format of the media player's output.
 */
class PlayerSpecConfig

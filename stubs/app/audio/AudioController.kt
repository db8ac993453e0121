// Stand-in for the marketing SDK's in-app media audio controller (the SDK is not served on Maven
// Central); the app reaches only its log tag, written into its log lines.
package app.audio

class AudioController(val tag: String)

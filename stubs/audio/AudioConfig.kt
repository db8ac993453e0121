// Stand-in for the media player's audio attributes settings; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package audio

class AudioConfig

// Stand-in for Glide's encoder options; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package encoder

class EncodeOptions

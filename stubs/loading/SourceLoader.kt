// Stand-ins for an image library's source loader type and its decode options, reached under these
// names from the merged class logging2/ProfileInstallerCallback.kt.
package loading

interface SourceLoader<T>

interface DecodeOptions

// Stand-in for an image library's request type, named by the bitmap callback that the merged class
// logging2/ProfileInstallerCallback.kt implements.
package imaging

interface ImageRequest

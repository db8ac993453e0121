// Stand-in for an image library's encoded resource, named by the encoder that the merged class
// logging2/ProfileInstallerCallback.kt implements.
package resources

interface EncodedResource

// Stand-in for a library component looked up through a ServiceLocator by a constructor of the merged
// class logging2/ProfileInstallerCallback.kt.
package installer

interface InstallerComponent

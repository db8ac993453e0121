// Stand-in for the MoEngage push module's API handle (the MoEngage SDK is not served on Maven
// Central); app/sync2/SyncController.kt only keeps it.
package pushapi

class ApiManager

// Stand-in for Firebase components' ComponentContainer; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package services

interface ServiceRegistry

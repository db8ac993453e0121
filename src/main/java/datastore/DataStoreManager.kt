package datastore

/** Something that keeps or encodes message data for later. */
interface DataStoreManager

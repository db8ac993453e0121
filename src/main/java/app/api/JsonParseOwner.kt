package app.api

/** The call whose answer JsonParseEmitter reads as an order (as OrderDetailsRequest answers one). */
typealias JsonParseOwner = RemoteSource

package app.api

/** A call to the store that answers a JSON object (the source EmitParsedResponseAlt parses). */
typealias RemoteSource = suspend () -> Any?

package payload

import asn1.Asn1Wrapper

/** A payload read from DER bytes (app/messaging/inapp/InAppActionParser.parseBytes): its root sequence. */
class Payload(val root: Asn1Wrapper)

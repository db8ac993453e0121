// Stand-in for the media player library's internals that TaskRunner reaches (the library is not on
// the class path): an analytics event built from an event time, its payload and a kind.
package dispatch

class AnalyticsEvent(val eventTime: Any?, val payload: Any?, val kind: Int)

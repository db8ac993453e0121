// Stand-in for the media player library's internals that TaskRunner reaches (the library is not on
// the class path): the id of a media period that analytics events are attributed to.
package app.tasks

class MediaPeriodId

// Stand-in for Guava's UnmodifiableListIterator; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package collect

interface IndexedIterator : ListIterator<Any?>

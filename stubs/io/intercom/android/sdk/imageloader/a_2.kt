// Stand-in for the messenger SDK's image loader; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package io.intercom.android.sdk.imageloader

class a_2

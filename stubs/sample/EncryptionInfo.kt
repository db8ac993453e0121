// Stand-in for the media player's sample encryption info; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package sample

import android.media.MediaCodec

class EncryptionInfo {
    val cryptoInfo = MediaCodec.CryptoInfo()
}

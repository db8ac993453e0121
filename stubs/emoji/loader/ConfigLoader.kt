// Stand-in for emoji2's access to a config's metadata loader (the config's field is private to the
// library), reached as `config.b` from app/task/TaskRunnable.kt: the loader is read from the field.
package emoji.loader

import androidx.emoji2.text.EmojiCompat

val EmojiCompat.Config.b: Any
    get() = EmojiCompat.Config::class.java.getDeclaredField("mMetadataLoader").let {
        it.isAccessible = true
        it.get(this)!!
    }

// Stand-in for emoji2's background loader of the default config (EmojiCompatInitializer's, private to
// the library), reached under this name from app/task/TaskRunnable.kt: the context it loads for.
package emoji

import android.content.Context

class ContextProvider(val context: Context)

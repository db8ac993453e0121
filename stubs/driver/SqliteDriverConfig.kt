// Stand-in for sqlite-framework's FrameworkSQLiteOpenHelper (internal to the served library, whose
// factory is public): the platform SQLite open helper for a database name, its callback, whether it
// lives in the no-backup directory and whether data loss on recovery is allowed. Built by
// io/sentry/hints/i.kt from a SupportSQLiteOpenHelper.Configuration.
package driver

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SqliteDriverConfig(
    context: Context,
    dbName: String?,
    tags: SupportSQLiteOpenHelper.Callback,
    debug: Boolean,
    encrypted: Boolean,
) : SupportSQLiteOpenHelper by FrameworkSQLiteOpenHelperFactory().create(
    SupportSQLiteOpenHelper.Configuration(context, dbName, tags, debug, encrypted),
)

/*
 * Declares insert, update, delete and query operations whose parameters mirror the SQLite table
 * calls: a table name plus optional where or selection text with positional arguments. Query
 * results reach the caller only through the onRow callback, which receives a RowCursor.
 */
package database;

import android.content.ContentValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface DatabaseWriter {

    void insert(@NotNull String table, String nullColumnHack, ContentValues values);

    void insertOrThrow(@NotNull String table, String nullColumnHack, ContentValues values);

    int update(@NotNull String table, @NotNull ContentValues values, String whereClause, String[] whereArgs);

    void delete(@NotNull String table, String whereClause, String[] whereArgs);

    void query(@NotNull String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit, @NotNull Function1<? super RowCursor, Unit> onRow);
}

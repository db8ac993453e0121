/*
 * Reads values from the current row of a query result by column name, while moveToFirst and
 * moveToNext move through the rows. The Opt getters return boxed or unannotated types that can
 * hold null; the plain getters return primitives or a non-null String.
 */
package database;

import org.jetbrains.annotations.NotNull;

public interface RowCursor {
    boolean moveToFirst();
    boolean moveToNext();
    int getCount();

    int getInt(@NotNull String column);
    long getLong(@NotNull String column);
    float getFloat(@NotNull String column);
    @NotNull
    String getString(@NotNull String column);

    Integer getOptInt(@NotNull String column);
    Long getOptLong(@NotNull String column);
    Float getOptFloat(@NotNull String column);
    String getOptString(@NotNull String column);
}

/*
 * Exposes the database writer through getOs, which is declared never to return null.
 */
package database;

import org.jetbrains.annotations.NotNull;

public interface DatabaseProvider {
    @NotNull DatabaseWriter getOs();
}

/*
 * Describes one schema step from startVersion to endVersion. migrate(SQLiteConnection) accepts
 * only a DriverConnection, unwraps its database and passes it to migrate(DatabaseHolder). That
 * base version throws, so a subclass must override one of the two methods.
 */
package app.migration;

import androidx.sqlite.SQLiteConnection;

import app.db.DatabaseHolder;

import app.db.driver.DriverConnection;

import app.errors.PluginLoader;

public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public void migrate(SQLiteConnection connection) {
        // Any other connection type throws PluginLoader at once, before any database work is done.
        if (!(connection instanceof DriverConnection)) {
            throw new PluginLoader("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
        }
        migrate(((DriverConnection) connection).database);
    }

    public void migrate(DatabaseHolder db) {
        throw new PluginLoader("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }
}

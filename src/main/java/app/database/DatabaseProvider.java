package app.database;

import android.content.Context;
import androidx.room.Room;
import app.binding.AppDatabase;

/**
 * Opens the app database once per process and hands out that instance.
 */
public final class DatabaseProvider {
    public static final String DATABASE_NAME = "app_database";

    private volatile AppDatabase instance;

    public final AppDatabase getInstance(Context context) {
        AppDatabase db = instance;
        if (db == null) {
            synchronized (this) {
                db = instance;
                if (db == null) {
                    db = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).build();
                    instance = db;
                }
            }
        }
        return db;
    }
}

package com.brivavel.bodytime.data.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.brivavel.bodytime.data.CourseId;

/**
 * The app's database: the ids of the courses the user has opened. Written in Java so that Room's
 * processor runs in javac and generates AppDatabase_Impl and CourseIdDao_Impl.
 */
@Database(entities = {CourseId.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Renaming the file starts a new, empty database.
    private static final String DATABASE_NAME = "bodytime.db";

    // Volatile, so a thread that skips the lock sees a fully built instance.
    private static volatile AppDatabase instance;

    public abstract CourseIdDao courseIdDao();

    /**
     * One database per process, built on the application context at the first call.
     */
    public static AppDatabase getInstance(Context context) {
        // Checked again inside the lock, so two first callers still build only one database.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return instance;
    }
}

/*
 * Opens the SQLite database "d" at schema version 1 and, on first creation, makes table "i" with
 * an autoincrement _id plus text columns w and p.
 */
package com.dormelin.tiger_clean.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "d", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes the statement a no-op when the table is already there.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "i"
                + " (" + "_id" + " INTEGER primary key autoincrement,"
                + "w" + " text,"
                + "p" + " text"
                + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}

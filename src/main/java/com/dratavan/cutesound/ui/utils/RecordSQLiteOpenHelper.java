/*
 * Opens the local search history database at version 1, and SQLiteOpenHelper runs onCreate once,
 * when the file doesn't exist yet.
 */
package com.dratavan.cutesound.ui.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The search history database: table records (id, name = which search, content = the text
 * searched).
 */
public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "search_records.db";
    private static final int DB_VERSION = 1;

    public RecordSQLiteOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table records(id integer primary key autoincrement, name varchar(200), content varchar(200))");
    }

    /**
     * Left empty: while DB_VERSION stays 1 this never runs, and raising it alone keeps the old
     * table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

// Replacement for the matecommon response cache, written from the app's calls: key-to-text pairs
// in their own SQLite database; a missing key reads as "".
package com.matesofts.matecommon.commondb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseDao {
    private final SQLiteDatabase db;

    public DataBaseDao(Context context) {
        db = new SQLiteOpenHelper(context, "matecache.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("create table cache (key text primary key, value text)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    public String selectData(String key) {
        Cursor cursor = db.rawQuery("select value from cache where key = ?", new String[]{key});
        try {
            return cursor.moveToFirst() && cursor.getString(0) != null ? cursor.getString(0) : "";
        } finally {
            cursor.close();
        }
    }

    public void addData(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        db.insertWithOnConflict("cache", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void upData(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("value", value);
        db.update("cache", values, "key = ?", new String[]{key});
    }
}

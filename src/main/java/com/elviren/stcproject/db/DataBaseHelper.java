/*
 * Defines the schema of the local stc database and builds it through SQLiteOpenHelper. onCreate
 * makes the table without the userid column and then runs onUpgrade from version 1, so a fresh
 * install and an upgraded database end with the same columns. DataBaseDao reads and writes rows
 * through these column-name constants.
 */
package com.elviren.stcproject.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "stc.db";
    public static final String TABLE_NAME = "stc";
    public static final String GOODS_ID = "_id";
    public static final String GOODS_GID = "gid";
    public static final String GOODS_TITLE = "title";
    public static final String GOODS_SKETCH = "sketch";
    public static final String GOODS_PRICE = "price";
    public static final String GOODS_PIECE = "piece";
    public static final String GOODS_REMARK = "remark";
    public static final String GOODS_NUMBER = "number";
    public static final String GOODS_SUPPERTITLE = "suppertitle";
    public static final String GOODS_FIRST = "first";
    public static final String GOODS_SECOND = "second";
    /**
     * This column is not in the create statement and exists only after upgradeToVersion2 has run.
     */
    public static final String USER_ID = "userid";
    /**
     * When this number rises, SQLiteOpenHelper calls onUpgrade on existing databases with the
     * stored and new versions.
     */
    private static final int DATABASE_VERSION = 3;

    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        String sql = "create table " + TABLE_NAME + " ( " +
                GOODS_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                GOODS_GID + " text, " +
                GOODS_TITLE + " text, " +
                GOODS_SKETCH + " text, " +
                GOODS_PRICE + " text, " +
                GOODS_PIECE + " text, " +
                GOODS_REMARK + " text, " +
                GOODS_NUMBER + " text, " +
                GOODS_SUPPERTITLE + " text, " +
                GOODS_FIRST + " text, " +
                GOODS_SECOND + " text)";

        sqLiteDatabase.execSQL(sql);
        // Passing 1 and 3 runs the loop for i = 1, which does nothing, and i = 2, which adds
        // userid.
        onUpgrade(sqLiteDatabase,1,DATABASE_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 升级操作，让onCreate和onUpgrade代码能有机统一 完成安装和升级
        // oldVersion是数据库已安装的版本，从它开始逐个版本补充升级代码
        for (int i = oldVersion; i < newVersion; i++) {
            switch (i) {
                // case 2 has no break, so it falls into case 3, whose break ends the switch; other
                // values of i do nothing.
                case 2:
                    upgradeToVersion2(db);
                case 3:
                    break;
            }
        }
    }

    /* stc表添加一列userid */
    private void upgradeToVersion2(SQLiteDatabase db) {
        // Rows that already exist get NULL in the new column, so a userid = ? query never matches
        // them.
        String sql1 = "ALTER TABLE "+ TABLE_NAME + " ADD COLUMN "
                + USER_ID + " VARCHAR";
        db.execSQL(sql1);
    }

}

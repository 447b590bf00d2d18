/*
 * Stores per-user goods entries from TwoClassifyEntities.DataBean in the local stc table and reads
 * them back, keyed by gid and userid. The constructor opens the writable database once through
 * DataBaseHelper, and every method runs SQL with bound ? arguments on that shared db handle. add
 * writes bean fields into fixed columns and both selectAll overloads map the same columns back, so
 * a change to the mapping in one must be made in all three. Counts are held as text in the number
 * column; selectNumber reads them and upData rewrites them.
 */
package com.elviren.stcproject.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elviren.stcproject.entities.TwoClassifyEntities;

import java.util.ArrayList;

public class DataBaseDao {

    public DataBaseHelper helper;
    public SQLiteDatabase db;

    /**
     * Opening the writable database here makes SQLiteOpenHelper run DataBaseHelper's onCreate when
     * the file is new, or onUpgrade when its version is below 3.
     */
    public DataBaseDao(Context context) {
        helper = new DataBaseHelper(context);
        db = helper.getWritableDatabase();
    }

    /**
     * Always inserts a new row, and the nine values bind in order: categoryId goes to gid,
     * cateName to title, cateImage to sketch, bonus to price, cateUnit to piece, sName to
     * suppertitle and cateId to first.
     */
    public void add(TwoClassifyEntities.DataBean info,String t_number,String userID,String sName) {
        String sql = "insert into stc ( gid , title , sketch , price , piece , number , suppertitle , userid , first )" +
                " values (?,?,?,?,?,?,?,?,?)";
        db.execSQL(sql, new String[]{info.getCategoryId(), info.getCateName(), info.getCateImage(),info.getBonus(), info.getCateUnit(), t_number, sName,userID,info.getCateId()});
    }

    // 与id相同的商品排在最前
    public ArrayList<TwoClassifyEntities.DataBean> selectAll(String id,String userId) {

        ArrayList<TwoClassifyEntities.DataBean> list = new ArrayList<>();
        // Sorting by _id descending puts the most recently inserted rows first, since _id grows
        // with each insert.
        String sql = "select * from stc where userid = ?  order by _id desc";
        Cursor cursor = db.rawQuery(sql, new String[]{userId});
        cursor.moveToPrevious();

        while (cursor.moveToNext()) {
            TwoClassifyEntities.DataBean info = new TwoClassifyEntities.DataBean();
            info.setCategoryId(cursor.getString(cursor.getColumnIndex(DataBaseHelper.GOODS_GID)));
            info.setCateName(cursor.getString(cursor.getColumnIndex(DataBaseHelper.GOODS_TITLE)));
            info.setSupperName(cursor.getString(cursor.getColumnIndex(DataBaseHelper.GOODS_SUPPERTITLE)));
            info.setCateImage(cursor.getString(cursor.getColumnIndex(DataBaseHelper.GOODS_SKETCH)));
            info.setBonus(cursor.getString(cursor.getColumnIndex(DataBaseHelper.GOODS_PRICE)));
            info.setCateUnit(cursor.getString(cursor.getColumnIndex(DataBaseHelper.GOODS_PIECE)));
            info.setNumber(cursor.getString(cursor.getColumnIndex(DataBaseHelper.GOODS_NUMBER)));
            info.setCateId(cursor.getString(cursor.getColumnIndex(DataBaseHelper.GOODS_FIRST)));
            // Each row whose gid equals id is put at index 0, so matches lead but end up in
            // reverse of query order: rows with _id 3 (gid A), 2 (gid B) and 1 (gid A), with id A,
            // give the order 1, 3, 2.
            if (id.equals(cursor.getString(cursor.getColumnIndex(DataBaseHelper.GOODS_GID)))){
                list.add(0,info);
            }else {
                list.add(info);
            }

        }
        cursor.close();
        return list;
    }
    /**
     * Uses the same query and column mapping as the other overload, keeps the plain newest-first
     * order with no row moved, and returns an empty list when the user has no rows.
     */
    public ArrayList<TwoClassifyEntities.DataBean> selectAll(String userId) {

        ArrayList<TwoClassifyEntities.DataBean> list = new ArrayList<>();
        String sql = "select * from stc where userid = ?  order by _id desc";
        Cursor cursor = db.rawQuery(sql, new String[]{userId});
        cursor.moveToPrevious();

        while (cursor.moveToNext()) {
            TwoClassifyEntities.DataBean info = new TwoClassifyEntities.DataBean();
            info.setCategoryId(cursor.getString(cursor.getColumnIndex(DataBaseHelper.GOODS_GID)));
            info.setCateName(cursor.getString(cursor.getColumnIndex(DataBaseHelper.GOODS_TITLE)));
            info.setSupperName(cursor.getString(cursor.getColumnIndex(DataBaseHelper.GOODS_SUPPERTITLE)));
            info.setCateImage(cursor.getString(cursor.getColumnIndex(DataBaseHelper.GOODS_SKETCH)));
            info.setBonus(cursor.getString(cursor.getColumnIndex(DataBaseHelper.GOODS_PRICE)));
            info.setCateUnit(cursor.getString(cursor.getColumnIndex(DataBaseHelper.GOODS_PIECE)));
            info.setNumber(cursor.getString(cursor.getColumnIndex(DataBaseHelper.GOODS_NUMBER)));
            info.setCateId(cursor.getString(cursor.getColumnIndex(DataBaseHelper.GOODS_FIRST)));
            list.add(info);

        }
        cursor.close();
        return list;
    }

    /**
     * Sets the stored count on every row that matches both gid and userid; if none match, nothing
     * changes and no error is raised.
     */
    public void upData(String t_number,String t_id,String userId){
        String sql = "update stc set number = ? where gid = ? AND userid = ?";
        db.execSQL(sql,new String[]{t_number,t_id,userId});
    }
    /**
     * Removes every row for that gid and user, including any duplicates left by repeated add
     * calls.
     */
    public void delete(String t_id,String userId){
        String sql = "delete from stc where gid = ? AND userid = ?";
        db.execSQL(sql,new String[]{t_id,userId});
    }
    // 没有记录时返回"-1"
    public String selectNumber(String goodId,String userId){
        String number ;
        String sql = "select * from stc where gid = ? AND userid = ?";
        Cursor cursor = db.rawQuery(sql,new String []{goodId,userId});
        cursor.moveToPrevious();
        // Only the first matching row is read, and the query has no ORDER BY, so if duplicates
        // exist SQLite decides which row's number is returned.
        if (cursor.moveToNext()){
            number = cursor.getString(cursor.getColumnIndex(DataBaseHelper.GOODS_NUMBER));
        }else {
            number = "-1";
        }
        cursor.close();
        return number;
    }

    /**
     * Clears only this user's rows; rows of other users in the same table remain.
     */
    public void delAll(String userId){
        String sql = "delete from stc where userid = ?";
        db.execSQL(sql, new String[]{userId});
    }
}

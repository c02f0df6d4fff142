/*
 * Keeps contacts (name, image bytes and mobile number) in a single SQLite table through Android's
 * SQLiteOpenHelper, which creates the table on first open and calls onUpgrade when
 * DATABASE_VERSION rises. An upgrade drops the table and recreates it empty, so stored rows do not
 * survive a version bump. insertContactNumber adds one row, GetAllContactDetails reads every row
 * back as beanLocalContact objects, and clearTable empties the table and restarts its id
 * numbering.
 */
package com.lanrerex.localdatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;

import com.lanrerex.models.beanLocalContact;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String CONTACTNUMBERDETAILS = "ContactNumber.db";
    private static final String TABLE_NAME_Contact_Number = "ContactNumber";
    private static final String ID = "id";
    private static final String NAME = "name";
    private static final String IMAGE = "image";
    private static final String MOBILE_NO = "mobile_no";
    /**
     * SQLiteOpenHelper compares this with the version stored in the database file; raising it runs
     * onUpgrade, which discards every stored contact.
     */
    protected static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, CONTACTNUMBERDETAILS, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT makes SQLite record the highest id used in sqlite_sequence, which is the
        // entry clearTable deletes.
        String sqlCreateContactTable = "create table " + TABLE_NAME_Contact_Number + " (id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,image BLOB,mobile_no TEXT)";
        db.execSQL(sqlCreateContactTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_Contact_Number);
        onCreate(db);
    }

    /**
     * A null argument is stored as SQL NULL; the new row id that insert returns is not passed back
     * to the caller.
     */
    public void insertContactNumber(String name, byte[] image, String mobile_no) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(NAME, name);
        contentValues.put(IMAGE, image);
        contentValues.put(MOBILE_NO, mobile_no);
        db.insert(TABLE_NAME_Contact_Number, null, contentValues);
        db.close();
    }

    public List<beanLocalContact> GetAllContactDetails() {
        SQLiteDatabase db = this.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String[] sqlSelect = {ID, NAME, IMAGE, MOBILE_NO};
        qb.setTables(TABLE_NAME_Contact_Number);
        // With every filter, grouping and ordering argument null, this selects all rows in
        // whatever order SQLite returns them.
        Cursor cursor = qb.query(db, sqlSelect, null, null, null, null, null);
        List<beanLocalContact> resule = new ArrayList<beanLocalContact>();
        // On an empty table moveToFirst returns false, so the loop is skipped and an empty list is
        // returned rather than null.
        if (cursor.moveToFirst()) {
            do {
                beanLocalContact contact_model = new beanLocalContact();
                // The INTEGER id is read as text, so an id of 5 reaches the bean as "5".
                contact_model.setContactId(cursor.getString(cursor.getColumnIndex(ID)));
                contact_model.setContactName(cursor.getString(cursor.getColumnIndex(NAME)));
                contact_model.setContactPhoto(cursor.getBlob(cursor.getColumnIndex(IMAGE)));
                contact_model.setMobilePhone(cursor.getString(cursor.getColumnIndex(MOBILE_NO)));
                resule.add(contact_model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return resule;
    }

    public void clearTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from "+ TABLE_NAME_Contact_Number);
        // Removing the table's sqlite_sequence entry makes the next insert start again at id 1
        // instead of continuing after the highest id ever issued.
        db.execSQL("delete from sqlite_sequence where name='"+TABLE_NAME_Contact_Number+"'");
    }
}

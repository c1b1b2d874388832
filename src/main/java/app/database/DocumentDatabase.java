/*
 * Stores scanned documents in a SQLite file through SQLiteOpenHelper. The alldocs table is created
 * on first open, while each group's page table is created on demand by addGroup. Every public
 * method opens the database, runs one statement or query, and closes it again. Most methods are
 * aliases that forward to one of six workers: addGroup, addGroupDoc, queryDocuments, getGroupDocs,
 * deleteGroupDoc and updateGroupFirstImage. Group tables are addressed through table(), so every
 * caller gets the same name mapping.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.GroupRecord;

import java.util.ArrayList;

/**
 * Scanned documents: table alldocs(name, date, tag, firstimage) lists the groups, and each group
 * has its own table (named after the group, spaces removed) with one row per page image.
 */
public class DocumentDatabase extends SQLiteOpenHelper {

    /**
     * Database file ScannerDocuments.db at version 1; onUpgrade only runs when this number is
     * raised.
     */
    public DocumentDatabase(Context context) {
        super(context, "ScannerDocuments.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only alldocs is made here; group tables appear when addGroup is first called for a
        // group.
        db.execSQL("CREATE TABLE IF NOT EXISTS alldocs (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, date TEXT, tag TEXT, firstimage TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Strips spaces and doubles embedded double quotes, then wraps the name in quotes so it stays
     * one identifier. For example, My Docs becomes "MyDocs", and a"b c becomes "a""bc". Because
     * spaces are stripped, My Docs and MyDocs share one table.
     */
    private static String table(String group) {
        return "\"" + group.replace(" ", "").replace("\"", "\"\"") + "\"";
    }

    public void addGroup(String group) {
        SQLiteDatabase db = getWritableDatabase();
        // IF NOT EXISTS makes repeat calls for the same group do nothing, and keeps any pages
        // already stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table(group) + " (id INTEGER PRIMARY KEY AUTOINCREMENT, imgname TEXT, docname TEXT, note TEXT)");
        db.close();
    }

    public void createDocTable(String group) {
        addGroup(group);
    }

    public void createGroupTable(String group) {
        addGroup(group);
    }

    /**
     * Each call adds one page row with an empty note and returns the new row id, or -1 when
     * SQLiteDatabase.insert fails (for example, when the group table does not exist).
     */
    public long addGroupDoc(String group, String imagePath, String docName) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("imgname", imagePath);
        values.put("docname", docName);
        values.put("note", "");
        long row = db.insert(table(group), null, values);
        db.close();
        return row;
    }

    public void addImage(String group, String imagePath, String docName) {
        addGroupDoc(group, imagePath, docName);
    }

    public void addDocument(String group, String imagePath, String docName) {
        addGroupDoc(group, imagePath, docName);
    }

    public long insertGroupDoc(String group, String imagePath, String docName) {
        return addGroupDoc(group, imagePath, docName);
    }

    /**
     * A null where clause returns every row. Rows come newest first (id DESC).
     * getColumnIndexOrThrow throws if a column is missing.
     */
    private ArrayList<GroupRecord> queryDocuments(String where, String[] args) {
        ArrayList<GroupRecord> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query("alldocs", null, where, args, null, null, "id DESC");
        while (cursor.moveToNext()) {
            GroupRecord record = new GroupRecord();
            record.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            record.groupName = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            record.groupDate = cursor.getString(cursor.getColumnIndexOrThrow("date"));
            record.groupTag = cursor.getString(cursor.getColumnIndexOrThrow("tag"));
            record.groupFirstImg = cursor.getString(cursor.getColumnIndexOrThrow("firstimage"));
            list.add(record);
        }
        cursor.close();
        db.close();
        return list;
    }

    public ArrayList<GroupRecord> getAllDocuments() {
        return queryDocuments(null, null);
    }

    public ArrayList<GroupRecord> loadGroups() {
        return queryDocuments(null, null);
    }

    public ArrayList<GroupRecord> getDocumentsByTag(String tag) {
        return queryDocuments("tag = ?", new String[]{tag});
    }

    /**
     * Pages come in insertion order (id ascending). groupName is taken from the argument, not from
     * a column, so it keeps any spaces that table() removed.
     */
    public ArrayList<GroupRecord> getGroupDocs(String group) {
        ArrayList<GroupRecord> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + table(group) + " ORDER BY id", null);
        while (cursor.moveToNext()) {
            GroupRecord record = new GroupRecord();
            record.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            record.groupName = group;
            record.groupDocImg = cursor.getString(cursor.getColumnIndexOrThrow("imgname"));
            record.groupDocName = cursor.getString(cursor.getColumnIndexOrThrow("docname"));
            record.groupDocNote = cursor.getString(cursor.getColumnIndexOrThrow("note"));
            list.add(record);
        }
        cursor.close();
        db.close();
        return list;
    }

    public ArrayList<GroupRecord> getGroupDocuments(String group) {
        return getGroupDocs(group);
    }

    public ArrayList<GroupRecord> getGroupImages(String group) {
        return getGroupDocs(group);
    }

    public ArrayList<GroupRecord> findGroups(String group) {
        return getGroupDocs(group);
    }

    /**
     * Unlike loadGroups(), this overload returns a group's pages, not alldocs rows.
     */
    public ArrayList<GroupRecord> loadGroups(String group) {
        return getGroupDocs(group);
    }

    /**
     * The table lookup ignores spaces, but the alldocs match on name is exact. So the argument
     * must equal the stored name for its row to go.
     */
    public void deleteGroup(String group) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + table(group));
        db.delete("alldocs", "name = ?", new String[]{group});
        db.close();
    }

    public void deleteGroupDoc(String group, String docName) {
        SQLiteDatabase db = getWritableDatabase();
        // Removes every page with this docname, so pages that share a name are deleted together.
        db.delete(table(group), "docname = ?", new String[]{docName});
        db.close();
    }

    public void deletePage(String group, String docName) {
        deleteGroupDoc(group, docName);
    }

    public void deleteGroupDocument(String group, String docName) {
        deleteGroupDoc(group, docName);
    }

    /**
     * The table is renamed before alldocs. If the ALTER throws (for example, because the new table
     * already exists), the alldocs row keeps the old name.
     */
    public void renameGroup(Context context, String oldName, String newName) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("ALTER TABLE " + table(oldName) + " RENAME TO " + table(newName));
        ContentValues values = new ContentValues();
        values.put("name", newName);
        db.update("alldocs", values, "name = ?", new String[]{oldName});
        db.close();
    }

    public void updateDocumentName(Context context, String oldName, String newName) {
        renameGroup(context, oldName, newName);
    }

    /**
     * Sets firstimage on every alldocs row with exactly this name. If no row matches, nothing
     * changes and no error is raised.
     */
    public void updateGroupFirstImage(String group, String imagePath) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("firstimage", imagePath);
        db.update("alldocs", values, "name = ?", new String[]{group});
        db.close();
    }

    public void updateGroupFirstImg(String group, String imagePath) {
        updateGroupFirstImage(group, imagePath);
    }

    public void updateGroupImage(String group, String imagePath) {
        updateGroupFirstImage(group, imagePath);
    }

    public void updateImagePath(String group, String imagePath) {
        updateGroupFirstImage(group, imagePath);
    }
}

/*
 * Tells Room's open helper how to create, drop and check the odia table for schema version 1.
 * Creating and dropping are single SQL statements. onOpen passes the opened database to
 * DataBase_Impl. onValidateSchema compares the table actually on disk with the expected columns.
 */
package database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.drateria.englishtoodiadictionary.fav.DataBase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema version 1 of DataBase: the favorites table odia. RoomOpenHelper itself writes
 * room_master_table with the identity hash after createAllTables.
 */
public final class DataBaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final DataBase_Impl db;

    public DataBaseOpenDelegate(DataBase_Impl db) {
        super(1);
        this.db = db;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS odia (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, word TEXT, meaning TEXT)");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS odia");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        db.onOpenDatabase(database);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>();
        // id is NOT NULL and the first primary key column; word and meaning may be null and are
        // not in the key.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("meaning", new TableInfo.Column("meaning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo("odia", columns, new HashSet<>());
        // Reads the live table's columns and keys; any difference in name, type, nullability or
        // key position makes the two tables unequal.
        TableInfo existing = TableInfo.read(database, "odia");
        if (!expected.equals(existing)) {
            // A false result makes Room refuse to open the database, with this text showing both
            // layouts.
            return new RoomOpenHelper.ValidationResult(false, "odia\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}

/*
 * Opens a SQLite dictionary database seeded from a bundled asset and serves a random word and
 * English prefix searches from its Dictionary table. When the database file is missing, either
 * accessor lets the base helper create it, copies the asset over that path, then closes and
 * reopens. The query methods go through getReadableDatabase, so they read the copied data once the
 * copy has run.
 */
package dictionary;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class DictionaryDatabaseHelper extends SQLiteOpenHelper {

    public final Context context;
    /**
     * Resolved from the same name passed to the base helper; whether this file exists decides if
     * the asset gets copied.
     */
    public final File databaseFile;

    public DictionaryDatabaseHelper(Context context) {
        super(context, "odia_dictio", (SQLiteDatabase.CursorFactory) null, 1);
        this.context = context;
        this.databaseFile = context.getDatabasePath("odia_dictio");
    }

    // Copies the prebuilt dictionary database from the app's assets to the given path
    public final void copyDatabase(String outputFileName) {
        try {
            InputStream assetInputStream = this.context.getAssets().open("odia_dictio");
            Intrinsics.checkNotNullExpressionValue(assetInputStream, "open(...)");
            // Append false truncates, so the empty file the base helper created is replaced rather
            // than appended to.
            FileOutputStream outputStream = new FileOutputStream(outputFileName, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int bytesRead = assetInputStream.read(buffer);
                // With a 1024-byte buffer, read returns -1 at the end of the asset and otherwise
                // at least one byte.
                if (bytesRead <= 0) {
                    break;
                }
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
            outputStream.close();
            assetInputStream.close();
        } catch (IOException e) {
            // A failed copy is only logged; the caller still closes and reopens whatever the file
            // then holds.
            e.printStackTrace();
        }
    }

    public final RandomWord getRandomWord() {
        SQLiteDatabase db = getReadableDatabase();
        // Picks one row at random; its Hindi column becomes the word's correctMean.
        Cursor cursor = db.rawQuery("SELECT * FROM Dictionary ORDER BY RANDOM() LIMIT 1", null);
        Intrinsics.checkNotNullExpressionValue(cursor, "rawQuery(...)");
        if (cursor.moveToFirst()) {
            String english = cursor.getString(cursor.getColumnIndexOrThrow("English"));
            String hindi = cursor.getString(cursor.getColumnIndexOrThrow("Hindi"));
            // Closed before the null checks, so the cursor is released even if checkNotNull
            // throws.
            cursor.close();
            Intrinsics.checkNotNull(english);
            Intrinsics.checkNotNull(hindi);
            return new RandomWord(english, hindi);
        }
        cursor.close();
        return null;
    }

    public final Cursor searchWords(String query) {
        Intrinsics.checkNotNullParameter(query, "text");
        SQLiteDatabase db;
        try {
            db = getReadableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        try {
            // Text "ab" becomes pattern "ab%", matching English entries that start with ab, at
            // most 20 rows; Id is aliased to _id, which Android's CursorAdapter requires. The
            // caller must close the returned cursor; null means opening or querying failed.
            return db.rawQuery("SELECT Id as _id, English, Hindi FROM Dictionary WHERE English LIKE ? LIMIT 20", new String[]{query.concat("%")});
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // On first use the database file is created and then overwritten with the bundled copy, which
    // the helper then reopens (the connection opened on the empty file would not see the copy)
    @Override
    public final synchronized SQLiteDatabase getReadableDatabase() {
        if (!this.databaseFile.exists()) {
            String path = super.getReadableDatabase().getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            copyDatabase(path);
            close();
        }
        // Both accessors are synchronized, so two threads cannot both find the file missing and
        // copy it twice.
        SQLiteDatabase db = super.getReadableDatabase();
        Intrinsics.checkNotNullExpressionValue(db, "getReadableDatabase(...)");
        return db;
    }

    @Override
    public final synchronized SQLiteDatabase getWritableDatabase() {
        if (!this.databaseFile.exists()) {
            String path = super.getWritableDatabase().getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            copyDatabase(path);
            close();
        }
        SQLiteDatabase db = super.getWritableDatabase();
        Intrinsics.checkNotNullExpressionValue(db, "getWritableDatabase(...)");
        return db;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Creates no tables; the Dictionary table the queries read comes from the copied asset.
        Intrinsics.checkNotNullParameter(db, "sQLiteDatabase");
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "sQLiteDatabase");
        super.onOpen(db);
        db.disableWriteAheadLogging();
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version change never refreshes the data, since the asset is copied only when the file
        // is missing.
        Intrinsics.checkNotNullParameter(db, "sQLiteDatabase");
    }
}

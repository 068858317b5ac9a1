/*
 * Builds ContentValues and SQL by hand against the RoomDatabase passed in. Cursor rows are mapped
 * to FavoriteEntry objects in SELECT column order.
 */
package favorites;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the favorites table odia. Writes run in a Room transaction, whose end tells the
 * InvalidationTracker, so the LiveData of getAllWords queries again.
 */
public final class FavoriteDao {
    public final RoomDatabase db;

    public FavoriteDao(RoomDatabase db) {
        this.db = db;
    }

    public final void insertWord(FavoriteEntry entry) {
        ContentValues values = new ContentValues();
        values.put("word", entry.word);
        values.put("meaning", entry.meaning);
        db.runInTransaction(() -> {
            // id is left out, so SQLite's AUTOINCREMENT assigns it; word has no unique constraint,
            // so saving the same word twice gives two rows.
            db.getOpenHelper().getWritableDatabase().insert("odia", SQLiteDatabase.CONFLICT_ABORT, values);
        });
    }

    public final void deleteWord(int id, String word) {
        db.runInTransaction(() -> {
            // Removes every row that matches either value: deleteWord(0, "sun") deletes all rows
            // whose word is sun, since no row has id 0.
            db.getOpenHelper().getWritableDatabase().delete("odia", "id = ? OR word = ?", new Object[]{id, word});
        });
    }

    public final LiveData<List<FavoriteEntry>> getAllWords() {
        return db.getInvalidationTracker().createLiveData(new String[]{"odia"}, false, () -> {
            // Runs on Room's query executor while the LiveData is active and again after odia
            // changes; try-with-resources closes the cursor.
            try (Cursor cursor = db.query("SELECT id, word, meaning FROM odia", null)) {
                List<FavoriteEntry> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    FavoriteEntry entry = new FavoriteEntry();
                    entry.id = cursor.getInt(0);
                    entry.word = cursor.getString(1);
                    entry.meaning = cursor.getString(2);
                    list.add(entry);
                }
                return list;
            }
        });
    }
}

/*
 * Later calls return the stored database and ignore their context, so only the first call's
 * application context is used.
 */
package provider;

import android.content.Context;

import androidx.room.Room;

import com.drateria.englishtoodiadictionary.fav.DataBase;

/**
 * Builds the one favorites DataBase of the process and keeps it in DataBase.instance.
 */
public final class FavoriteDatabaseProvider {
    public final int kind;

    public FavoriteDatabaseProvider(int kind) {
        this.kind = kind;
    }

    /**
     * The lock is this provider object, so callers must share one provider, as
     * DataBase.favoriteDatabaseProvider gives them, for the check and build to run only once.
     */
    public final synchronized DataBase getDatabase(Context context) {
        if (DataBase.instance == null) {
            // Room finds DataBase_Impl by name beside DataBase.
            DataBase.instance = Room.databaseBuilder(context.getApplicationContext(), DataBase.class, "favorite_db").build();
        }
        return DataBase.instance;
    }
}

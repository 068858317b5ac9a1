/*
 * Gets the database through the shared provider with the application context and builds the
 * favorites LiveData once, in the constructor. The ViewModel outlives configuration changes, so a
 * rotated activity gets the same LiveData.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.drateria.englishtoodiadictionary.fav.DataBase;

import favorites.FavoriteEntry;

import java.util.List;

/**
 * Holds the favorites list for FavoriteActivity; the list updates after each insert or delete.
 */
public final class FavoriteViewModel extends AndroidViewModel {
    public final LiveData<List<FavoriteEntry>> favorites;

    public FavoriteViewModel(Application application) {
        super(application);
        favorites = DataBase.favoriteDatabaseProvider.getDatabase(application).favoriteDao().getAllWords();
    }
}

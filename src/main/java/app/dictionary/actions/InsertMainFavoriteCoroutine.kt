package app.dictionary.actions

import com.drateria.englishtoodiadictionary.MainActivity
import com.drateria.englishtoodiadictionary.fav.DataBase
import favorites.FavoriteDao
import favorites.FavoriteEntry

/**
 * Stores currentEnglish and currentHindi as a new favorite entry; launched from GlobalScope, so it runs on the
 * default dispatcher.
 */
suspend fun MainActivity.InsertMainFavoriteCoroutine(activity: MainActivity) {

    val fav = FavoriteEntry()
    fav.word = activity.currentEnglish
    fav.meaning = activity.currentHindi
    val database =
        DataBase.favoriteDatabaseProvider.getDatabase(activity)
    val favoriteDao: FavoriteDao = database.favoriteDao()
    favoriteDao.insertWord(fav)

}

/*
 * Builds a favorite entry from the activity's eWord as the word and oWord as the meaning, and
 * inserts it through the favorites DAO taken from DataBase's provider.
 */
package app.dictionary.actions

import com.drateria.englishtoodiadictionary.DetailsActivity
import com.drateria.englishtoodiadictionary.fav.DataBase
import favorites.FavoriteDao
import favorites.FavoriteEntry

suspend fun DetailsActivity.InsertFavoriteCoroutine(activity: DetailsActivity) {

    val fav = FavoriteEntry()
    fav.word = activity.eWord
    fav.meaning = activity.oWord
    val database =
        DataBase.favoriteDatabaseProvider.getDatabase(activity)
    val favoriteDao: FavoriteDao = database.favoriteDao()
    favoriteDao.insertWord(fav)
}

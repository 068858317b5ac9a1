package app.dictionary.actions

import com.drateria.englishtoodiadictionary.DetailsActivity
import com.drateria.englishtoodiadictionary.fav.DataBase
import favorites.FavoriteDao

/**
 * Removes the favorite row whose id is favoriteId, and any row of eWord (a row added on this screen
 * has no known id); the details screen calls it on Dispatchers.IO.
 */
suspend fun DetailsActivity.DeleteFavoriteCoroutine(activity: DetailsActivity) {

        val database =
            DataBase.favoriteDatabaseProvider.getDatabase(activity)
        val favoriteDao: FavoriteDao = database.favoriteDao()
        favoriteDao.deleteWord(favoriteId, eWord)
}

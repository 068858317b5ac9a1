package app.dictionary.actions

import com.drateria.englishtoodiadictionary.DetailsActivity
import com.drateria.englishtoodiadictionary.fav.DataBase
import favorites.FavoriteDao

/**
 * Removes the favorite row whose id is favoriteId; the details screen calls it on Dispatchers.IO.
 */
suspend fun DetailsActivity.DeleteFavoriteCoroutine(activity: DetailsActivity) {

        val database =
            DataBase.favoriteDatabaseProvider.getDatabase(activity)
        val favoriteDao: FavoriteDao = database.favoriteDao()
        favoriteDao.deleteWord(favoriteId)
}

/*
 * Abstract Room database with one FavoriteDao accessor, plus a static FavoriteDatabaseProvider and
 * a static instance field that nothing here assigns.
 */
package com.drateria.englishtoodiadictionary.fav;

import provider.FavoriteDatabaseProvider;

import favorites.FavoriteDao;

import androidx.room.RoomDatabase;

public abstract class DataBase extends RoomDatabase {
    public abstract FavoriteDao favoriteDao();

    public static final FavoriteDatabaseProvider favoriteDatabaseProvider = new FavoriteDatabaseProvider(8);
    public static DataBase instance;
}

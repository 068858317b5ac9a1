package com.drateria.englishtoodiadictionary.fav;

import provider.FavoriteDatabaseProvider;

import dao.FavoriteDao;

import s0.p_2;

/**
 * DataBase_Impl supplies the concrete favoriteDao().
 */
public abstract class DataBase extends p_2 {
    public abstract FavoriteDao favoriteDao();

    /**
     * Both static fields are shared by every DataBase in the process.
     */
    public static final FavoriteDatabaseProvider provider = new FavoriteDatabaseProvider(8);
    public static DataBase instance;
}

package com.drateria.englishtoodiadictionary.fav;

import database.DataBaseOpenDelegate;

import K1.r_2;

import dao.FavoriteDao;

import android.content.Context;

import com.google.android.gms.internal.ads.I3_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m4.Intrinsics;

import s0.d_2;
import s0.l_2;

import w0.b_2;

public final class DataBase_Impl extends DataBase {
    /**
     * volatile lets the unlocked check in favoriteDao see a fully constructed DAO published by
     * another thread.
     */
    public volatile FavoriteDao _favoriteDao;

    @Override
    public final l_2 d() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        return new l_2(this, _shadowTablesMap, _viewTables, "odia");
    }

    @Override
    public final b_2 e(d_2 config) {
        DataBaseOpenDelegate _openCallback = new DataBaseOpenDelegate(this);
        r_2 _config = new r_2(config, _openCallback, "9c54ac101fa1177cc6a029c1b22cec24", "471a9aba1f23230387cb448da6bc5ad7");
        Context context = config.a;
        Intrinsics.e(context, "context");
        I3_2 configuration = new I3_2(context, config.b, _config, false);
        return config.c.d(configuration);
    }

    @Override
    public final List f(LinkedHashMap typeConvertersMap) {
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(FavoriteDao.class, Collections.EMPTY_LIST);
        return _typeConvertersMap;
    }

    @Override
    public final FavoriteDao favoriteDao() {
        // Fast path without locking once the DAO exists.
        if (this._favoriteDao != null) {
            return this._favoriteDao;
        }
        // Create the DAO only once, even when called from several threads
        FavoriteDao dao;
        synchronized (this) {
            if (this._favoriteDao == null) {
                this._favoriteDao = new FavoriteDao(this);
            }
            // Read inside the lock, so every caller gets the single instance that was stored.
            dao = this._favoriteDao;
        }
        return dao;
    }
}

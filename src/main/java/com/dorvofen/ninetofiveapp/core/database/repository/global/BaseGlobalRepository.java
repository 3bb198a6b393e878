/*
 * Base class for repositories of app-wide data: it holds the application context and fixes the
 * last argument of the inherited query overloads. The short getByQuery forms and the one-argument
 * executeQuery forward to the longer overloads with true appended. Subclasses that call the short
 * forms therefore always get that setting.
 */
package com.dorvofen.ninetofiveapp.core.database.repository.global;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dorvofen.ninetofiveapp.PlandayApplication;
import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor;
import com.dorvofen.ninetofiveapp.core.database.realm.TransactionExecutor;
import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;

import io.realm.RealmObject;

public abstract class BaseGlobalRepository<T extends RealmObject, U, TMapper> extends BaseRepository<T, U, TMapper> {
    protected Context mContext;

    /**
     * The context is read from the static PlandayApplication.instance at construction, so that
     * field must be set before any global repository is created.
     */
    public BaseGlobalRepository(@NonNull Class<T> clazz, @NonNull Class<U> realmClazz, @NonNull Class<TMapper> mapperClazz) {
        super(clazz, realmClazz, mapperClazz);
        mContext = PlandayApplication.instance;
    }

    @Override
    public <TData> TData getByQuery(GettingDataExecutor<TData> executor) {
        // Passes null as the default result.
        return getByQuery(executor, null);
    }

    @Override
    public <TData> TData getByQuery(GettingDataExecutor<TData> executor, TData defaultData) {
        return getByQuery(executor, defaultData, true);
    }

    @Override
    public void executeQuery(TransactionExecutor executor) {
        executeQuery(executor, true);
    }
}

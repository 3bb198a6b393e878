/*
 * Generic Realm repository base that pairs a stored model type with a caller-facing type and a
 * mapper that MapperFactory supplies. Reads go through getByQuery, which opens a Realm (the global
 * one or the active one), runs a callback, returns its result and closes the Realm. Writes go
 * through executeQuery, which wraps the callback in a Realm write transaction and closes the Realm
 * afterwards. Query results become caller-facing objects through transformRealmList and
 * transformRealmObject. When the UI class is the Realm class, those methods detach the results
 * with copyFromRealm. Otherwise the subclass's transform methods convert them.
 */
package com.dorvofen.ninetofiveapp.core.database.repository;

import androidx.annotation.NonNull;

import com.dorvofen.ninetofiveapp.core.database.DatabaseManager;
import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor;
import com.dorvofen.ninetofiveapp.core.database.realm.TransactionExecutor;
import com.dorvofen.ninetofiveapp.core.mapper.MapperFactory;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * T is the stored Realm type, U the type handed to and accepted from callers, and TMapper the
 * mapper class resolved once per repository instance.
 */
public abstract class BaseRepository<T extends RealmObject, U, TMapper> implements IBaseRepository<T, U> {
    protected Class<T> mRealmModel;
    private Class<U> mUIClazz;
    protected TMapper mMapper;

    public BaseRepository(@NonNull Class<T> realmModel, @NonNull Class<U> uiClazz, @NonNull Class<TMapper> mapperClazz) {
        mRealmModel = realmModel;
        mUIClazz = uiClazz;
        // Unchecked cast: whatever MapperFactory returns for the mapper class is treated as
        // TMapper.
        mMapper = (TMapper) MapperFactory.getInstance(mapperClazz);
    }

    /**
     * True when the UI class is the Realm class or a subclass of it; then no mapping is done and
     * stored objects are only detached or passed through.
     */
    private boolean isSameClass() {
        return mRealmModel.isAssignableFrom(mUIClazz);
    }

    public void executeQuery(final TransactionExecutor transaction) {
        executeQuery(transaction, false);
    }

    /**
     * Uses the global Realm when asked, otherwise the active one; if neither is available the
     * callback is skipped silently and nothing is written.
     */
    public void executeQuery(final TransactionExecutor transaction, boolean isExecuteOnGlobalThread) {
        Realm localRealm = isExecuteOnGlobalThread ? DatabaseManager.getGlobalRealm() : DatabaseManager.getActiveRealm();
        if (localRealm != null) {
            try {
                // executeTransaction commits when the callback returns normally and cancels the
                // transaction if it throws.
                localRealm.executeTransaction(transaction::execute);
            } catch (Throwable e) {
                // Close before rethrowing so a failed transaction does not leave the Realm open;
                // an error while closing is attached as suppressed instead of replacing the
                // original one.
                try {
                    localRealm.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
            // Success path closes the Realm here, after the commit.
            localRealm.close();
        }
    }

    /**
     * Same as the two-argument form with a null fallback.
     */
    public <TData> TData getByQuery(GettingDataExecutor<TData> callback) {
        return getByQuery(callback, null);
    }

    public <TData> TData getByQuery(GettingDataExecutor<TData> callback, TData fallbackValue) {
        return getByQuery(callback, fallbackValue, false);
    }

    /**
     * The finally block closes the Realm whether the callback returns or throws. The fallback is
     * used only when no Realm could be obtained; a callback that returns null still yields null.
     * Objects read through the Realm belong to it, which is why transformRealmList copies or maps
     * them before the callback returns.
     */
    public <TData> TData getByQuery(GettingDataExecutor<TData> callback, TData fallbackValue, boolean isExecuteOnGlobalThread) {
        Realm localRealm = null;
        try {
            localRealm = isExecuteOnGlobalThread ? DatabaseManager.getGlobalRealm() : DatabaseManager.getActiveRealm();
            if (localRealm != null) {
                return callback.execute(localRealm);
            }
        } finally {
            if (localRealm != null) {
                localRealm.close();
            }
        }
        return fallbackValue;
    }

    @Override
    public T copyFromRealm(T object) {
        // Null input returns null without opening a Realm; otherwise the result is an unmanaged
        // copy made inside getByQuery.
        if (object != null) {
            return getByQuery(realm -> {
                return (T) realm.copyFromRealm(object);
            });
        } else {
            return null;
        }
    }

    @Override
    public List<T> copyFromRealm(List<T> list) {
        if (list != null) {
            return getByQuery(realm -> {
                if (list == null) {
                    return new ArrayList<>(0);
                }
                ArrayList<T> copies;
                if (list instanceof Collection) {
                    copies = new ArrayList<>(list.size());
                } else {
                    copies = new ArrayList<>();
                }
                // One cache is shared by all copies of the list
                HashMap map = new HashMap<>();
                for (T model : list) {
                    copies.add((T) realm.copyFromRealm(model));
                }
                return copies;
            });
        } else {
            return null;
        }
    }

    @Override
    public void deleteAll() {
        // Removes every stored object of the Realm model class in a single transaction.
        executeQuery(realm -> realm.delete(mRealmModel));
    }

    @Override
    public void deleteByKey(final String keyField, final long keyValue) {
        // Only the first object with keyField equal to keyValue is deleted; if none matches, the
        // transaction commits with no change.
        executeQuery(realm -> {
            RealmQuery<T> query = realm.where(mRealmModel);
            query.equalTo(keyField, keyValue);
            T object = query.findFirst();
            if (object != null) {
                object.deleteFromRealm();
            }
        });
    }

    @Override
    public void deleteByRange(final String keyField, final long keyValue, final String rangeField, final long fromValue, final long toValue) {
        executeQuery(realm -> {
            RealmQuery<T> query = realm.where(mRealmModel);
            query.equalTo(keyField, keyValue);
            query.between(rangeField, fromValue, toValue);
            query.findAll().deleteAllFromRealm();
        });
    }

    @Override
    public void deleteByRange(final String rangeField, final long fromValue, final long toValue) {
        executeQuery(realm -> {
            RealmQuery<T> query = realm.where(mRealmModel);
            query.between(rangeField, fromValue, toValue);
            query.findAll().deleteAllFromRealm();
        });
    }

    @Override
    public List<U> getAll() {
        return getByQuery(realm -> transformRealmResults(realm.where(mRealmModel).findAll()));
    }

    @Override
    public Observable<List<U>> getAllRx() {
        // fromCallable defers the read until subscription, and subscribeOn runs it on the io
        // scheduler, so getAll executes on an io thread.
        return Observable.fromCallable(this::getAll)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public int getCount() {
        // Returns 0 when no Realm is available; otherwise it counts all rows through
        // findAll().size().
        return getByQuery(realm -> realm.where(mRealmModel).findAll().size(), 0);
    }

    @Override
    public List<U> getList(final int startPosition, final int pageSize) {
        // Pages over all rows in Realm's default order, with toIndex clamped to the result size.
        // With 25 rows, start 20 and page 10, 10 > 25 − 20, so toIndex is 25 and rows 20 to 24
        // come back. Start 0 with page 10 gives rows 0 to 9.
        return getByQuery(realm -> {
            RealmResults<T> results = realm.where(mRealmModel).findAll();
            final int toIndex = pageSize > results.size() - startPosition ? results.size() : startPosition + pageSize;
            // An empty table or a negative start returns an empty list before subList is reached.
            if (results.size() <= 0 || startPosition < 0) return new ArrayList<>();
            return transformRealmList(results.subList(startPosition, toIndex));
        });
    }

    @Override
    public List<U> getListByField(final String fieldName, final long fieldValue, final String order, final Boolean ascendingOrder) {
        return getByQuery(realm -> {
            RealmQuery<T> query = realm.where(mRealmModel);
            query.equalTo(fieldName, fieldValue);
            // ascendingOrder is unboxed here, so it must not be null.
            query.sort(order, ascendingOrder ? Sort.ASCENDING : Sort.DESCENDING);
            return transformRealmResults(query.findAll());
        });
    }

    @Override
    public List<U> getListByIds(List<Long> ids, String idName) {
        return getByQuery(realm -> {
            RealmQuery<T> query = realm.where(mRealmModel);
            // A null or empty id list adds no filter, so every row is returned rather than none.
            if (ids != null && !ids.isEmpty()) {
                query.in(idName, (Long[]) ids.toArray(new Long[ids.size()]));
            }
            return transformRealmResults(query.findAll());
        });
    }

    @Override
    public Observable<List<U>> getListByIdsRx(List<Long> ids, String idName) {
        return Observable.fromCallable(() -> getListByIds(ids, idName))
                .subscribeOn(Schedulers.io());
    }

    @Override
    @Deprecated
    public List<U> getListNotContainIds(List<Long> ids, String idName) {
        return getByQuery(realm -> {
            RealmQuery<T> query = realm.where(mRealmModel);
            // With no ids the negation is skipped and every row is returned; otherwise rows whose
            // idName is in the list are excluded.
            if (ids != null && ids.size() > 0) {
                query.not();
                query.in(idName, (Long[]) ids.toArray(new Long[ids.size()]));
            }
            return transformRealmResults(query.findAll());
        });
    }

    public TMapper getMapper() {
        return mMapper;
    }

    @Override
    public void save(T object) {
        if (object != null) {
            // insertOrUpdate writes the object without returning a managed copy, overwriting any
            // stored row with the same primary key.
            executeQuery(realm -> realm.insertOrUpdate(object));
        }
    }

    @Override
    public void save(List<T> list) {
        if (list != null && !list.isEmpty()) {
            // copyToRealmOrUpdate upserts the whole list by primary key in one transaction; the
            // empty flag array selects the default import behaviour.
            executeQuery(realm -> realm.copyToRealmOrUpdate(list, new ImportFlag[0]));
        }
    }

    @Override
    public void saveModels(List<U> list) {
        if (list != null && !list.isEmpty()) {
            // When the UI class is the Realm class, transformToRealm hands back the caller's list
            // itself; otherwise the subclass mapper builds the stored objects.
            List<T> dataList = transformToRealm(list);
            if (dataList != null && !dataList.isEmpty()) {
                executeQuery(realm -> realm.copyToRealmOrUpdate(dataList, new ImportFlag[0]));
            }
        }
    }

    @Override
    public U searchByField(String fieldName, String fieldValue) {
        return getByQuery(realm -> {
            RealmQuery<T> query = realm.where(mRealmModel);
            query.equalTo(fieldName, fieldValue);
            // findFirst yields null when nothing matches, and transformRealmObject turns that into
            // a null result.
            return transformRealmObject( query.findFirst());
        });
    }

    @Override
    public U searchByField(String fieldName, long fieldValue) {
        return getByQuery(realm -> {
            RealmQuery<T> query = realm.where(mRealmModel);
            query.equalTo(fieldName, fieldValue);
            return transformRealmObject( query.findFirst());
        });
    }

    @Override
    public List<U> searchByFields(List<String> fieldsName, List<Long> fieldsValue) {
        return getByQuery(realm -> {
            // The check runs inside the callback, so getByQuery's finally still closes the Realm
            // before the exception reaches the caller.
            if (fieldsName == null || fieldsValue == null || fieldsName.size() != fieldsValue.size()) {
                throw new IllegalArgumentException("inputs were not valid");
            }
            RealmQuery<T> query = realm.where(mRealmModel);
            // Successive equalTo calls are combined with AND. Names [a, b] with values [1, 2]
            // match rows where a == 1 and b == 2. Two empty lists add no condition and return all
            // rows.
            for (int i = 0; i < fieldsName.size(); i++) {
                String fieldName = fieldsName.get(i);
                Long fieldValue = fieldsValue.get(i);
                query.equalTo(fieldName, fieldValue);
            }
            return transformRealmResults(query.findAll());
        });
    }

    /**
     * Subclass hooks, called only when the UI class differs from the Realm class.
     */
    abstract public U transformRealmToUI(T realmObject);

    abstract public T transformUIToRealm(U obj);

    abstract public List<U> transformRealmToUI(List<T> list);

    abstract public List<T> transformUIToRealm(List<U> list);

    /**
     * Null or empty input yields a new empty list. In the same-class branch, copyFromRealm runs
     * its own getByQuery, so a second Realm is opened while the caller's callback still holds one.
     */
    public List<U> transformRealmList(List<T> list) {
        ArrayList<U> result = new ArrayList<>();
        if (list != null && list.size() > 0) {
            if (isSameClass()) {
                return (List<U>) copyFromRealm(list);
            } else {
                return transformRealmToUI(list);
            }
        }
        return result;
    }

    private U transformRealmObject(T object) {
        if (object != null) {
            if (isSameClass()) {
                return (U) copyFromRealm(object);
            } else {
                return transformRealmToUI(object);
            }
        }
        return null;
    }

    /**
     * RealmResults is a List, so this delegates unchanged.
     */
    public List<U> transformRealmResults(RealmResults<T> list) {
        return transformRealmList(list);
    }

    /**
     * Null input gives an empty list; in the same-class branch the caller's own list is returned,
     * not a copy.
     */
    public List<T> transformToRealm(List<U> list) {
        ArrayList<T> result = new ArrayList<>();
        if (list != null) {
            if (isSameClass()) {
                return (List<T>) list;
            } else {
                return transformUIToRealm(list);
            }

        }
        return result;
    }
}

package com.dorvofen.ninetofiveapp.core.database.repository;

import io.reactivex.Observable;
import io.realm.RealmObject;

import java.util.List;

/**
 * The interface define the base properties that all of repositories should implement.
 */
public interface IBaseRepository<T extends RealmObject, U> {

    /**
     * get all of entity object from the database and convert to ui object.
     *
     * @return list of UI object.
     */
    List<U> getAll();

    /**
     * get all of entity object from the database and convert to ui object.
     * return the stream type of execution
     *
     * @return Observable of list UI object.
     */
    Observable<List<U>> getAllRx();

    /**
     * get the list of entity by the key id.
     *
     * @param listIds the list id to query
     * @param keyId   the key id
     * @return List of UI model
     */
    List<U> getListByIds(List<Long> listIds, String keyId);

    /**
     * get the list of entity by the key id.
     * return the RxJava Type of Observer
     *
     * @param listIds the list id to query
     * @param keyId   the key id
     * @return Observable list of UI model
     */
    Observable<List<U>> getListByIdsRx(List<Long> listIds, String keyId);

    /**
     * get the list not containing the ids.
     *
     * @param listExtraIds the extra ids
     * @param keyId        the key id
     * @return list of UI
     */
    List<U> getListNotContainIds(List<Long> listExtraIds, String keyId);

    /**
     * search the ui object by key id.
     *
     * @param keyId the key id
     * @return the ui object
     */
    U searchByField(String field, long keyId);

    /**
     * search the ui object by key id.
     *
     * @param keyId the key id
     * @return the ui object
     */
    U searchByField(String field, String keyId);


    /**
     * delete by key.
     *
     * @param field  the key field in the table
     * @param deleteId the key id
     */
    void deleteByKey(String field, long deleteId);

    /**
     * get the list ui object by key.
     *
     * @param keyIds   the key id to query
     * @param field      the key field to compare
     * @param orderBy    the order by field
     * @param isAscOrder the flag is ascending order or not
     * @return the list of UI object
     */
    List<U> getListByField(String field, long keyIds, String orderBy, Boolean isAscOrder);

    /**
     * delete all of object in realm database
     */
    void deleteAll();

    /**
     * save the object into the realm database.
     *
     * @param object the object to save
     */
    void save(T object);

    /**
     * save list of object into the realm database
     *
     * @param listObjects list of object to save
     */
    void save(List<T> listObjects);

    /**
     * save the list of UI object into the database
     *
     * @param list the list of model
     */
    void saveModels(List<U> list);

    /**
     * @return the total of object in this table
     */
    int getCount();

    /**
     * delete list of object in the range.
     *
     * @param field       the key field to compare
     * @param rangeFistId the first range id to compare
     * @param rangeLastId the last range id to compare
     */
    void deleteByRange(String field, long rangeFistId, long rangeLastId);

    /**
     * delete the list object in the range
     *
     * @param field         the field to compare with first id
     * @param firstPosId    the first position id to compare
     * @param orderBy       the order by key field
     * @param rangeFistId   the range first id to compare
     * @param rangeLastPrvId the range last id to compare
     */
    void deleteByRange(String field, long firstPosId, String orderBy, long rangeFistId,
                       long rangeLastPrvId);

    /**
     * Convert RCustomObject to CustomObject objects
     *
     * @param startPos the start possition of list items
     * @param pageSize the size of list
     * @return List<U>the list of UI objects
     */
    List<U> getList(int startPos, int pageSize);

    /**
     * Create pair of key - value to search
     *
     * @param keySearchArray   String array of keys to search
     * @param valueSearchArray String array of values to search
     * @return List<U>the list of UI objects
     */
    List<U> searchByFields(List<String> keySearchArray, List<Long> valueSearchArray);

    /**
     * convert  copy the realm data.
     *
     * @param rValues the realm model
     * @return list of RealmValues
     */
    List<T> copyFromRealm(List<T> rValues);

    /**
     * convert  copy the realm data.
     *
     * @param value the realm model
     * @return RealmValue
     */
    T copyFromRealm(T value);
}

/*
 * Maps between stored RCategory rows and Category objects through CategoryMapper, reuses the base
 * class for storage and queries, and adds lookups by id and by department.
 */
package com.dorvofen.ninetofiveapp.core.database.repository;

import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor;
import com.dorvofen.ninetofiveapp.models.data.RCategory;
import com.dorvofen.ninetofiveapp.models.network.response.position.Category;
import com.dorvofen.ninetofiveapp.models.network.response.position.CategoryMapper;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class CategoryRepository extends BaseRepository<RCategory, Category, CategoryMapper> {
    public CategoryRepository() {
        super(RCategory.class, Category.class, CategoryMapper.class);
    }

    @Override
    public Category transformRealmToUI(RCategory category) {
        return mMapper.transform(category);
    }

    @Override
    public RCategory transformUIToRealm(Category obj) {
        return mMapper.transform(obj);
    }

    @Override
    public List<Category> transformRealmToUI(List<RCategory> list) {
        return mMapper.transformRCategoryList(list);
    }

    @Override
    public List<RCategory> transformUIToRealm(List<Category> list) {
        return mMapper.transformCategoryList(list);
    }

    public Category getCategoryById(long id) {
        // Uses the long overload on the "id" field and returns null when no category has that id.
        return searchByField("id", id);
    }

    public List<Category> getCategoryByDepartmentId(Long departmentId) {
        // departmentId is unboxed to the long overload, so it must not be null; the sort key is
        // the same field as the filter, so every match shares one key.
        return getListByField("department_id", departmentId, "department_id", true);
    }

    /**
     * Unlike the other reads, this returns stored RCategory objects straight from findAll without
     * mapping them to Category.
     */
    public List<RCategory> getAllCategories() {
        return getByQuery(new GettingDataExecutor<List<RCategory>>() {
            @Override
            public List<RCategory> execute(Realm realm) {
                RealmQuery<RCategory> query = realm.where(mRealmModel);
                return query.findAll();
            }
        });
    }
}

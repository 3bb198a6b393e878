/*
 * Copies the six JSON fields between Category and RCategory in both directions, either one object
 * at a time or a whole list at once. The list methods run the single-object transform on each
 * element and drop null results, so null elements vanish while order is kept. The Category-only
 * extras (the two flags and the position list) are never copied, so a Category rebuilt from an
 * RCategory has false flags and an empty position list.
 */
package com.dorvofen.ninetofiveapp.models.network.response.position;

import com.dorvofen.ninetofiveapp.models.data.RCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper class used to transform between realm and json objects
 */
public class CategoryMapper {
    /**
     * A null argument returns null instead of throwing; the same holds for the reverse transform
     * below.
     */
    public RCategory transform(Category category) {
        RCategory rCategory = null;
        if (category != null) {
            rCategory = new RCategory();
            rCategory.setId(category.getId());
            rCategory.setDepartment_id(category.getDepartment_id());
            rCategory.setName(category.getName());
            rCategory.setColor(category.getColor());
            rCategory.setSort_value(category.getSort_value());
            rCategory.setType(category.getType());
        }
        return rCategory;
    }

    public Category transform(RCategory rCategory) {
        Category category = null;
        if (rCategory != null) {
            category = new Category();
            category.setId(rCategory.getId());
            category.setDepartment_id(rCategory.getDepartment_id());
            category.setName(rCategory.getName());
            category.setColor(rCategory.getColor());
            category.setSort_value(rCategory.getSort_value());
            category.setType(rCategory.getType());
        }
        return category;
    }

    public List<RCategory> transformCategoryList(List<Category> categoryList) {
        // The input list itself must not be null, because size() is called first. Example: [a,
        // null, b] gives [ra, rb], a list presized for 3 but holding 2.
        List<RCategory> rCategoryList = new ArrayList<>(categoryList.size());
        for (Category category : categoryList) {
            RCategory rCategory = transform(category);
            if (rCategory != null) {
                rCategoryList.add(rCategory);
            }
        }
        return rCategoryList;
    }

    public List<Category> transformRCategoryList(List<RCategory> rCategoryList) {
        List<Category> categoryList = new ArrayList<>(rCategoryList.size());
        for(RCategory rCategory : rCategoryList) {
            Category category = transform(rCategory);
            if (category != null) {
                categoryList.add(category);
            }
        }
        return categoryList;
    }
}

/*
 * Manages categories and positions by calling the position server connector. For list reads, it
 * converts the returned records to UI models and saves the raw records locally. Local lookups by
 * id or employee group read repositories at call time and wrap the result in Maybe or Observable.
 * Create and update calls pick the endpoint by whether the id is null or zero. Position saves
 * unwrap the HTTP response and complete silently when it fails.
 */
package com.dorvofen.ninetofiveapp.core.biz;

import android.util.Pair;

import com.dorvofen.ninetofiveapp.core.database.DatabaseManager;
import com.dorvofen.ninetofiveapp.core.database.repository.CategoryRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.PositionRepository;
import com.dorvofen.ninetofiveapp.core.network.connector.PositionServerConnector;
import com.dorvofen.ninetofiveapp.models.data.RCategory;
import com.dorvofen.ninetofiveapp.models.data.RPosition;
import com.dorvofen.ninetofiveapp.models.network.response.position.Category;
import com.dorvofen.ninetofiveapp.models.network.response.position.ColorResponse;
import com.dorvofen.ninetofiveapp.models.network.response.position.Position;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * @description Position service
 */

public class PositionService extends BaseService<PositionServerConnector, PositionRepository> {
    private CategoryRepository categoryRepository;
    /**
     * Used only by the employee-group queries; other position reads and saves go through
     * mRepository.
     */
    private PositionRepository positionRepository;

    public PositionService() {
        super(PositionServerConnector.class, PositionRepository.class);
        categoryRepository = DatabaseManager.getRepository(CategoryRepository.class);
        positionRepository = DatabaseManager.getRepository(PositionRepository.class);
    }

    /*********************************/
    /*************Category************/
    /*********************************/

    /**
     * get position color list
     */
    public Observable<List<ColorResponse>> getPositionColor() {
        return mServerConnector.getListColor();
    }


    /**
     * get category color list
     */
    public Observable<List<ColorResponse>> getCategoryColor() {
        return mServerConnector.getListCategoryColor();
    }


    /**
     * get category list
     */
    public Observable<Pair<List<Category>, Boolean>> getCategoryList(long unitId) {
        // Conversion happens before saving, and a null server result yields an empty list with
        // false. The flag is true when at least one category is in employee mode: three categories
        // with one in employee mode give the pair (all three, true).
        return mServerConnector.getListCategory(unitId)
                .flatMap(results -> {
                    List<Category> cats = new ArrayList<>();
                    if (results != null) {
                        cats = categoryRepository.transformRealmToUI(results);
                        categoryRepository.save(results);
                    }

                    boolean hasEmployeeMode = false;
                    for (Category cat : cats) {
                        if (cat.isEmployeeMode()) {
                            hasEmployeeMode = true;
                        }
                    }
                    return Observable.just(Pair.create(cats, hasEmployeeMode));
                });
    }


    /**
     * get category with id
     */
    public Maybe<Category> getCategoryInDb(long categoryId) {
        // Reads the local database only, so a missing category gives an empty Maybe rather than an
        // error.
        Category category = categoryRepository.getCategoryById(categoryId);
        if (category != null) {
            return Maybe.just(category);
        }
        return Maybe.empty();
    }


    /**
     * create or update category
     */
    public Observable<RCategory> createOrUpdateCategory(Category category) {
        // A null or zero id means the category is new and goes to the create endpoint; any other
        // id updates it.
        if (category.getId() == null || category.getId() == 0) {
            return mServerConnector.createCategory(category);
        } else {
            return mServerConnector.updateCategory(category);
        }
    }


    /**
     * delete category
     */
    public Observable<Boolean> deleteCategory(long unitId, long categoryId) {
        // Maps the server result to a Boolean that is true when the result is non-null.
        return mServerConnector.deleteCategory(unitId, categoryId)
                .flatMap(result -> Observable.just(result != null));
    }


    /*********************************/
    /*************Position************/
    /*********************************/

    public Observable<List<Position>> getListPositionByRange(String from, String to, boolean isIncludeDeleted) {
        // Saves the full server result, deleted items included, even when the emitted list has
        // them filtered out. A null result gives an empty list and saves nothing.
        return mServerConnector.getListPositionByRange(from, to)
                .flatMap(results -> {
                    List<Position> positions = new ArrayList<>();
                    if (results != null) {
                        positions = mRepository.transformRealmToUI(results);

                        if (!isIncludeDeleted) {
                            positions = Position.filterDeletedItem(positions);
                        }

                        mRepository.save(results);
                    }
                    return Observable.just(positions);
                });
    }

    /**
     * get position list
     */
    public Observable<List<Position>> getListPosition(long unitId, String from, String to, boolean isIncludeDeleted) {
        // Same as the range query but scoped to one unit. Filtering applies only to the emitted
        // list, never to what is saved.
        return mServerConnector.getListPosition(unitId, from, to)
                .flatMap(results -> {
                    List<Position> positions = new ArrayList<>();
                    if (results != null) {
                        positions = mRepository.transformRealmToUI(results);

                        if (!isIncludeDeleted) {
                            positions = Position.filterDeletedItem(positions);
                        }

                        mRepository.save(results);
                    }
                    return Observable.just(positions);
                });
    }


    /**
     * create new/update existing position
     */
    public Observable<RPosition> createOrUpdatePosition(Position position) {
        // A zero category id is normalized to null before sending, so the position goes out with
        // no category instead of category 0.
        if (position.getCategory_id() == null || position.getCategory_id() == 0) {
            position.setCategory_id(null);
        }

        // Id 0 marks a new position; both branches share the same response unwrapping.
        if (position.getId() == 0) {
            return mServerConnector.createPosition(position).flatMap(doCreateOrUpdatePosition());
        } else {
            return mServerConnector.updatePosition(position).flatMap(doCreateOrUpdatePosition());
        }
    }

    /**
     * unwrap the saved position from the server response
     */
    private Function<Response<RPosition>, ObservableSource<RPosition>> doCreateOrUpdatePosition() {
        // An unsuccessful or bodiless response completes the stream without emitting, so
        // subscribers see neither an item nor an error.
        return response -> {
            if (response.isSuccessful() && response.body() != null) {
                return Observable.just(response.body());
            }
            return Observable.empty();
        };
    }


    /**
     * get position with id
     */
    public Maybe<Position> getPositionById(long positionId) {
        // Local database lookup; a missing position yields an empty Maybe.
        Position position = mRepository.getPositionById(positionId);
        if (position != null) {
            return Maybe.just(position);
        } else {
            return Maybe.empty();
        }
    }

    /**
     * Remote lookup that returns the raw response so the caller can inspect status and body.
     */
    public Observable<Response<Position>> getPositionById(long unitId, long positionId) {
        return mServerConnector.getPositionById(unitId, positionId);
    }

    /**
     * get position with id from remote when the flag is set, otherwise from db
     */
    public Observable<Position> getPositionById(long unitId, long positionId, boolean isPositionAvailable) {
        // When the flag is true, the server is asked, and a failed or bodiless response completes
        // empty. Otherwise the local database is read synchronously at call time, also completing
        // empty when the position is absent.
        if (isPositionAvailable) {
            return getPositionById(unitId, positionId).flatMap(position -> {
                if (position.isSuccessful() && position.body() != null) {
                    return Observable.just(position.body());
                }

                return Observable.empty();
            });
        } else {
            Position position = mRepository.getPositionById(positionId);
            if (position != null) {
                return Observable.just(position);
            } else {
                return Observable.empty();
            }
        }
    }

    /**
     * delete position
     */
    public Observable<Boolean> deletePosition(long unitId, long positionId, String comment, Long replacementPositionId) {
        // Emits the HTTP success flag, so a server rejection arrives as false rather than as an
        // error.
        return mServerConnector.deletePosition(unitId, positionId, comment, replacementPositionId).flatMap(result -> Observable.just(result.isSuccessful()));
    }

    public Observable<List<Position>> getPositionReplacement(long unitId, long positionId) {
        // Passes the unit and position ids straight to the connector and returns its list
        // unchanged.
        return mServerConnector.getPositionReplacement(unitId, positionId);
    }

    /**
     * get positions of an employee group
     */
    public Observable<List<Position>> getPositionByEmployeeGroup(long employeeGroupId) {
        // The repository read happens now on the calling thread; the Observable only emits its
        // result.
        List<Position> positions = positionRepository.getPositionByEmployeeGroupId(employeeGroupId);
        return Observable.just(positions);
    }

    /**
     * get positions of employee groups
     */
    public Observable<List<Position>> getPositionByEmployeeGroups(List<Long> employeeGroupIds) {
        // Same eager read as the single-group version, over a list of group ids.
        List<Position> positions = positionRepository.getPositionByEmployeeGroups(employeeGroupIds);
        return Observable.just(positions);
    }
}

/*
 * Passes contact searches and employee lookups by department, employee group or skill straight to
 * the server connector, returning its Single results unchanged. The class adds no threading,
 * caching or error handling, so callers choose the schedulers and handle failures themselves.
 */
package com.dorvofen.ninetofiveapp.core.biz;

import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;
import com.dorvofen.ninetofiveapp.core.network.connector.ContactServerConnector;
import com.dorvofen.ninetofiveapp.models.network.message.ContactPortalDetailsResponse;
import com.dorvofen.ninetofiveapp.models.network.message.SearchContactResponse;

import io.reactivex.Single;

import java.util.ArrayList;

import org.json.JSONException;

public class ContactService extends BaseService<ContactServerConnector, BaseRepository> {

    /**
     * Constructor for Service
     */
    public ContactService() {
        // The base class is given both the connector type and the repository type; the methods
        // below use only the connector through mServerConnector.
        super(ContactServerConnector.class, BaseRepository.class);
    }

    /**
     * Searches by name; the JSONException is declared so that callers handle it, since this method
     * does not catch it.
     */
    public Single<SearchContactResponse> searchContact(String name) throws JSONException {
        return mServerConnector.searchContact(name);
    }

    /**
     * Searches by active flag and by location, group and skill id lists, all forwarded to the
     * connector as given.
     */
    public Single<SearchContactResponse> searchContact(Boolean isActive, ArrayList<Long> locationIds,
                                                       ArrayList<Long> groupIds, ArrayList<Long> skillIds) throws JSONException {
        return mServerConnector.searchContact(isActive, locationIds, groupIds, skillIds);
    }

    public Single<SearchContactResponse> fetchEmployeesFromDepartment(Long departmentId) throws JSONException {
        return mServerConnector.fetchEmployeesFromDepartment(departmentId);
    }

    public Single<SearchContactResponse> fetchEmployeesFromEmployeeGroup(Long employeeGroupId) throws JSONException {
        return mServerConnector.fetchEmployeesFromEmployeeGroup(employeeGroupId);
    }

    public Single<SearchContactResponse> fetchEmployeesFromSkill(Long skillId) throws JSONException {
        return mServerConnector.fetchEmployeesFromSkill(skillId);
    }

    /**
     * Unlike the search methods, this one declares no JSONException.
     */
    public Single<ContactPortalDetailsResponse> getContactsFromPortalDetails() {
        return mServerConnector.getContactsFromPortalDetails();
    }
}

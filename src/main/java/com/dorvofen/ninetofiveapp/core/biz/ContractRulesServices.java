/*
 * Fetches contract rules from the server, stores a successful body in the local repository, then
 * emits the full stored list. getContractRules chains the connector call into processResponse with
 * flatMap, so the database read happens only after each response arrives.
 */
package com.dorvofen.ninetofiveapp.core.biz;

import com.dorvofen.ninetofiveapp.core.database.DatabaseManager;
import com.dorvofen.ninetofiveapp.core.database.repository.ContractRulesRepository;
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory;
import com.dorvofen.ninetofiveapp.core.network.connector.ContractRulesServerConnector;
import com.dorvofen.ninetofiveapp.models.ui.contractrules.ContractRules;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import retrofit2.Response;

public class ContractRulesServices extends BaseService<ContractRulesServerConnector, ContractRulesRepository> {
    private ContractRulesServerConnector contractRulesServerConnector;
    private ContractRulesRepository contractRulesRepo;

    public ContractRulesServices() {
        super(ContractRulesServerConnector.class, ContractRulesRepository.class);
        // Resolved again from the same factory and manager as the inherited fields;
        // processResponse and getContractRules use only these private copies.
        contractRulesServerConnector = ServerConnectorFactory.getServerConnector(ContractRulesServerConnector.class);
        contractRulesRepo = DatabaseManager.getRepository(ContractRulesRepository.class);
    }

    private ObservableSource processResponse(Response response) throws Exception {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                contractRulesRepo.saveModels((List<ContractRules>) response.body());
            }
        }
        // Reached whether or not the request succeeded, so a failed or empty response still yields
        // the previously stored rules instead of an error.
        return Observable.just(contractRulesRepo.getAll());
    }

    public Observable<List<ContractRules>> getContractRules() {

        return this.contractRulesServerConnector.getContractRules().flatMap(this::processResponse);
    }
}

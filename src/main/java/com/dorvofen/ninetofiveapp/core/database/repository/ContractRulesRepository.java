/*
 * Wires ContractRulesMapper into the four conversion hooks, so the generic reads and writes of the
 * base class accept and return ContractRules objects and store RContractRules rows.
 */
package com.dorvofen.ninetofiveapp.core.database.repository;

import com.dorvofen.ninetofiveapp.models.data.RContractRules;
import com.dorvofen.ninetofiveapp.models.ui.contractrules.ContractRules;
import com.dorvofen.ninetofiveapp.models.ui.contractrules.ContractRulesMapper;

import java.util.List;

public class ContractRulesRepository extends BaseRepository<RContractRules, ContractRules, ContractRulesMapper> {

    public ContractRulesRepository() {
        super(RContractRules.class, ContractRules.class, ContractRulesMapper.class);
    }

    @Override
    public ContractRules transformRealmToUI(RContractRules realmObject) {
        return mMapper.transform(realmObject);
    }

    @Override
    public RContractRules transformUIToRealm(ContractRules obj) {
        return mMapper.transform(obj);
    }

    /**
     * List conversions use the mapper's dedicated list methods instead of looping over the
     * single-object ones.
     */
    @Override
    public List<ContractRules> transformRealmToUI(List<RContractRules> list) {
        return mMapper.transformRContractRulesList(list);
    }

    @Override
    public List<RContractRules> transformUIToRealm(List<ContractRules> list) {
        return mMapper.transformContractRulesList(list);
    }
}

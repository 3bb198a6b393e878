/*
 * Converts contract rules between ContractRules and RContractRules, copying id, name and
 * description in either direction, singly or as lists. Each single transform returns null for null
 * input and otherwise builds a new object, so the result is never the object it was given.
 */
package com.dorvofen.ninetofiveapp.models.ui.contractrules;

import com.dorvofen.ninetofiveapp.models.data.RContractRules;

import java.util.ArrayList;
import java.util.List;

public class ContractRulesMapper {

    public RContractRules transform(ContractRules ContractRules) {
        if(ContractRules == null) return null;
        RContractRules rules = new RContractRules();
        rules.setId(ContractRules.getId());
        rules.setName(ContractRules.getName());
        rules.setDescription(ContractRules.getDescription());
        return rules;
    }

    public ContractRules transform(RContractRules RContractRules) {
        if(RContractRules == null) return null;
        ContractRules rules = new ContractRules();
        rules.setId(RContractRules.getId());
        rules.setName(RContractRules.getName());
        rules.setDescription(RContractRules.getDescription());
        return rules;
    }

    /**
     * Presizes the output to the input's size; null elements are skipped, so the result can be
     * shorter than the input, and a null list throws NullPointerException at size().
     */
    public List<RContractRules> transformContractRulesList(List<ContractRules> ContractRulesList) {
        List<RContractRules> RContractRulesList = new ArrayList<>(ContractRulesList.size());
        for (ContractRules ContractRules : ContractRulesList) {
            RContractRules RContractRules = transform(ContractRules);
            if (RContractRules != null) {
                RContractRulesList.add(RContractRules);
            }
        }
        return RContractRulesList;
    }

    /**
     * Works like transformContractRulesList in reverse, with the same skipping of null elements.
     */
    public List<ContractRules> transformRContractRulesList(List<RContractRules> RContractRulesList) {
        List<ContractRules> ContractRulesList = new ArrayList<>(RContractRulesList.size());
        for (RContractRules RContractRules : RContractRulesList) {
            ContractRules ContractRules = transform(RContractRules);
            if (ContractRules != null) {
                ContractRulesList.add(ContractRules);
            }
        }
        return ContractRulesList;
    }

}

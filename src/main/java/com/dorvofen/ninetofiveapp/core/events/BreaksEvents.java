/*
 * Holds break data posted on the event bus: a shift's breaks, a single break rule or a rule list,
 * a caller tag and a delete outcome flag. In EventManager only the breaks list, tag, type and
 * result code are set. The rule fields and the flag stay null or false unless other code sets
 * them.
 */
package com.dorvofen.ninetofiveapp.core.events;

import com.dorvofen.ninetofiveapp.models.network.response.breaks.BreakRuleResponse;
import com.dorvofen.ninetofiveapp.models.network.response.breaks.BreaksInShift;

import java.util.List;

public class BreaksEvents extends PlandayEvent {
    private List<BreaksInShift> breaksInShiftList;
    private BreakRuleResponse breakRuleResponse;
    private List<BreakRuleResponse> breakRules;
    /**
     * EventManager copies this from the caller of sendEventGetAllBreaksInShiftFinished unchanged,
     * so a subscriber can match a result to the request that passed the same tag.
     */
    private String tag;
    /**
     * Defaults to false, so an event that never had setDeletedOk called reads as not deleted.
     */
    private boolean isDeletedOk;

    public BreakRuleResponse getBreakRuleResponse() {
        return breakRuleResponse;
    }

    public List<BreakRuleResponse> getBreakRules() {
        return breakRules;
    }

    public List<BreaksInShift> getBreaksInShiftList() {
        return breaksInShiftList;
    }

    public String getTag() {
        return tag;
    }

    public boolean isDeletedOk() {
        return isDeletedOk;
    }

    public void setBreakRuleResponse(BreakRuleResponse breakRuleResponse) {
        this.breakRuleResponse = breakRuleResponse;
    }

    public void setBreakRules(List<BreakRuleResponse> breakRules) {
        this.breakRules = breakRules;
    }

    public void setBreaksInShiftList(List<BreaksInShift> breaksInShiftList) {
        this.breaksInShiftList = breaksInShiftList;
    }

    public void setDeletedOk(boolean deletedOk) {
        isDeletedOk = deletedOk;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

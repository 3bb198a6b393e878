/*
 * Records one change made to a shift: when it was made, as an unparsed string, a list of change
 * descriptions and the Modifier who made it.
 */
package com.dorvofen.ninetofiveapp.models.ui.schedule;

import java.util.List;

public class ShiftHistory {
    private String modified_at;

    private List<String> changes;

    private Modifier modified_by;

    /**
     * Non-static inner class, so each Modifier is tied to an enclosing ShiftHistory.
     * getModifierInstance builds one tied to this instance, because code outside needs an outer
     * object to construct it.
     */
    public class Modifier {
        private int id;

        private String name;

        public int getId() {
            return id;
        }
        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }
    }

    public String getModified_at() {
        return modified_at;
    }
    public void setModified_at(String modified_at) {
        this.modified_at = modified_at;
    }

    public List<String> getChanges() {
        return changes;
    }
    public void setChanges(List<String> changes) {
        this.changes = changes;
    }

    public Modifier getModified_by() {
        return modified_by;
    }
    public void setModified_by(Modifier modified_by) {
        this.modified_by = modified_by;
    }

    public Modifier getModifierInstance() {
        return new Modifier();
    }
}

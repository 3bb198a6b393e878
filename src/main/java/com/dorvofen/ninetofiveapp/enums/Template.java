/*
 * Groups the template enums, each pairing a constant with a string, and all four have an
 * initByValue that maps the string back. Matching is an exact, case-sensitive switch with a fixed
 * fallback for unknown strings. None of the decoders checks for null, so a null argument throws
 * NullPointerException at the switch.
 */
package com.dorvofen.ninetofiveapp.enums;

public class Template {
    public enum HeaderType {
        ACTIVE("active"),
        INACTIVE("inactive"),
        ADD_WEEK("add_week");

        private String name;

        HeaderType(String name) {
            this.name = name;
        }

        /**
         * Unknown strings give ACTIVE; for example "Active" with a capital A does not match and
         * falls to the default.
         */
        public static HeaderType initByValue(String value) {
            switch (value) {
                case "active":
                    return ACTIVE;
                case "inactive":
                    return INACTIVE;
                case "add_week":
                    return ADD_WEEK;
                default: {
                    return ACTIVE;
                }
            }
        }

        public String getName() {
            return name;
        }
    }

    public enum ScheduleTemplateType {
        WEEK_BASED("WeekBased"),
        DAY_BASED("DayBased");

        private String mType;

        ScheduleTemplateType(String type) {
            mType = type;
        }

        /**
         * Any name other than the two stored strings gives WEEK_BASED.
         */
        public static ScheduleTemplateType initByValue(String name) {
            switch (name) {
                case "WeekBased":
                    return WEEK_BASED;
                case "DayBased":
                    return DAY_BASED;
                default: {
                    return WEEK_BASED;
                }
            }
        }

        public String getType() {
            return mType;
        }
    }

    public enum RollOutShiftConflictStrategy {
        DELETE_ALL_EXISTING_SHIFTS("DeleteAllExistingShifts"),
        ONLY_DELETE_CONFLICTING_SHIFTS("OnlyDeleteConflictingShifts"),
        DONT_DELETE_ANY_SHIFTS("DontDeleteAnyShifts");

        private String mPolicyName;

        RollOutShiftConflictStrategy(String policyName) {
            mPolicyName = policyName;
        }

        /**
         * Unknown names fall back to DONT_DELETE_ANY_SHIFTS, not to either of the two deleting
         * options.
         */
        public static RollOutShiftConflictStrategy initByValue(String name) {
            switch (name) {
                case "DeleteAllExistingShifts":
                    return DELETE_ALL_EXISTING_SHIFTS;
                case "OnlyDeleteConflictingShifts":
                    return ONLY_DELETE_CONFLICTING_SHIFTS;
                case "DontDeleteAnyShifts":
                    return DONT_DELETE_ANY_SHIFTS;
                default: {
                    return DONT_DELETE_ANY_SHIFTS;
                }
            }
        }

        public String getPolicy() {
            return mPolicyName;
        }
    }

    public enum RollOutLabourRuleStrategy {
        /**
         * The stored strings spell "Labor" while the constant names spell "LABOUR"; decoding works
         * only with the stored form, such as "DontIgnoreLaborRules".
         */
        DONT_IGNORE_LABOUR_RULES("DontIgnoreLaborRules"),
        IGNORE_LABOUR_RULES("IgnoreLaborRules");

        private String mPolicyName;

        RollOutLabourRuleStrategy(String policyName) {
            mPolicyName = policyName;
        }

        /**
         * Unknown names give DONT_IGNORE_LABOUR_RULES.
         */
        public static RollOutLabourRuleStrategy initByValue(String name) {
            switch (name) {
                case "DontIgnoreLaborRules":
                    return DONT_IGNORE_LABOUR_RULES;
                case "IgnoreLaborRules":
                    return IGNORE_LABOUR_RULES;
                default: {
                    return DONT_IGNORE_LABOUR_RULES;
                }
            }
        }

        public String getPolicy() {
            return mPolicyName;
        }
    }
}

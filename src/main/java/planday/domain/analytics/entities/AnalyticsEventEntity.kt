/*
 * Defines analytics event values. Each instance holds a group object and an ordered array of
 * string-keyed pairs. Each nested group object supplies a group name and returns Koin's global
 * container from getKoin. Most event classes expose one prebuilt instance through their
 * companion's event property, and that instance's only pair is ("action", literal). A few classes
 * take arguments and build their pairs on each call, and two take a caller-supplied group and
 * pairs with no fixed instance. Every pair except MemoryWarning's is built inside a let on the
 * group's paramKeys, but its key and value come only from literals or constructor arguments, so
 * paramKeys never changes what is stored.
 */
package planday.domain.analytics.entities

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

// Each parameter pair is built after reading the group's paramKeys.
open class AnalyticsEventEntity(val group: AnalyticsEventGroupEntity, vararg val pairs: Pair<String, Any?>) {

    /**
     * Group object for the trial signup flow. Every event nested here passes this object as its
     * group. Every pair is built after reading this group's paramKeys.
     */
    object TrialSignup : AnalyticsEventGroupEntity {

        /**
         * Fetches Koin's global container on every call instead of caching it. It works only after
         * startKoin has run; before that, GlobalContext.get() throws IllegalStateException. Every
         * group object in this file uses this same body.
         */
        override fun getKoin(): Koin = GlobalContext.get()

        /**
         * A computed getter that returns one fixed literal each time. The action values below do
         * not repeat this group name: each one is its class name without the TrialSignup prefix,
         * in snake case.
         */
        override val name: String
            get() = "trial_signup"

        /**
         * Builds a new instance on each call rather than sharing one. It holds two pairs in fixed
         * order: action set to dropdown_selected, then type set to the caller's string as given.
         * For example, TrialSignupDropdownSelected("size") stores (action, dropdown_selected) and
         * then (type, size).
         */
        class TrialSignupDropdownSelected(type: String) :
            AnalyticsEventEntity(
                TrialSignup,
                TrialSignup.paramKeys.let { Pair("action", "dropdown_selected") },
                TrialSignup.paramKeys.let { Pair("type", type) }
            )

        /**
         * Has no companion instance and no fixed pairs, so the caller chooses the group and every
         * pair. The spread copies the caller's array into a new vararg array, so later writes to
         * the caller's array do not reach this event. Being nested under TrialSignup does not
         * force that group; any group passed in is stored as is.
         */
        class TrialSignupFinishTime(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) : AnalyticsEventEntity(
            entity,
            *pairs
        )

        /**
         * The constructor is public and accepts any group and pairs; only the companion's event
         * fixes them, to TrialSignup and the action phone_and_language_next_button_tapped. Calling
         * the constructor directly creates a separate object, not the shared event.
         */
        class TrialSignupPhoneAndLanguageNextButtonTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            // The event below is built once, when this companion is first initialized, and every
            // later read returns that same instance. Every companion in this file holds exactly
            // one event property and nothing else.
            companion object {
                /**
                 * Building the one-element array reads TrialSignup.paramKeys, which also
                 * initializes the TrialSignup object if nothing has touched it yet. The paramKeys
                 * value itself does not go into the pair.
                 */
                val event: TrialSignupPhoneAndLanguageNextButtonTapped = TrialSignupPhoneAndLanguageNextButtonTapped(
                    entity = TrialSignup,
                    pairs = arrayOf(TrialSignup.paramKeys.let { Pair("action", "phone_and_language_next_button_tapped") })
                )
            }
        }

        /**
         * Counterpart of the next-button event above. The two shared instances differ only in the
         * action value, back versus next; both carry the TrialSignup group and one pair.
         */
        class TrialSignupPhoneAndLanguageBackButtonTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TrialSignupPhoneAndLanguageBackButtonTapped = TrialSignupPhoneAndLanguageBackButtonTapped(
                    entity = TrialSignup,
                    pairs = arrayOf(TrialSignup.paramKeys.let { Pair("action", "phone_and_language_back_button_tapped") })
                )
            }
        }

        /**
         * The first of three steps built the same way: business size, business name and create
         * role each have a next event and a back event. This one stores
         * business_size_next_button_tapped.
         */
        class TrialSignupBusinessSizeNextButtonTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TrialSignupBusinessSizeNextButtonTapped = TrialSignupBusinessSizeNextButtonTapped(
                    entity = TrialSignup,
                    pairs = arrayOf(TrialSignup.paramKeys.let { Pair("action", "business_size_next_button_tapped") })
                )
            }
        }

        /**
         * Stores business_size_back_button_tapped, the back half of the business size pair above,
         * with the same group and a single pair.
         */
        class TrialSignupBusinessSizeBackButtonTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TrialSignupBusinessSizeBackButtonTapped = TrialSignupBusinessSizeBackButtonTapped(
                    entity = TrialSignup,
                    pairs = arrayOf(TrialSignup.paramKeys.let { Pair("action", "business_size_back_button_tapped") })
                )
            }
        }

        /**
         * Stores business_name_next_button_tapped, with the same one-pair shape and TrialSignup
         * group as the business size events.
         */
        class TrialSignupBusinessNameNextButtonTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TrialSignupBusinessNameNextButtonTapped = TrialSignupBusinessNameNextButtonTapped(
                    entity = TrialSignup,
                    pairs = arrayOf(TrialSignup.paramKeys.let { Pair("action", "business_name_next_button_tapped") })
                )
            }
        }

        /**
         * Stores business_name_back_button_tapped under the TrialSignup group. No field name or
         * entered text is attached.
         */
        class TrialSignupBusinessNameBackButtonTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TrialSignupBusinessNameBackButtonTapped = TrialSignupBusinessNameBackButtonTapped(
                    entity = TrialSignup,
                    pairs = arrayOf(TrialSignup.paramKeys.let { Pair("action", "business_name_back_button_tapped") })
                )
            }
        }

        /**
         * Stores create_role_next_button_tapped. TrialSignupRoleAdded, further down, is built per
         * call with a suggestionUsed flag; this shared instance carries only the action pair.
         */
        class TrialSignupCreateRoleNextButtonTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TrialSignupCreateRoleNextButtonTapped = TrialSignupCreateRoleNextButtonTapped(
                    entity = TrialSignup,
                    pairs = arrayOf(TrialSignup.paramKeys.let { Pair("action", "create_role_next_button_tapped") })
                )
            }
        }

        /**
         * Stores create_role_back_button_tapped, the back counterpart of the create role next
         * event.
         */
        class TrialSignupCreateRoleBackButtonTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TrialSignupCreateRoleBackButtonTapped = TrialSignupCreateRoleBackButtonTapped(
                    entity = TrialSignup,
                    pairs = arrayOf(TrialSignup.paramKeys.let { Pair("action", "create_role_back_button_tapped") })
                )
            }
        }

        /**
         * Stores delete_role_confirmed as its only pair. No role identifier or count is attached,
         * so every use refers to the same shared instance.
         */
        class TrialSignupDeleteRoleConfirmed(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TrialSignupDeleteRoleConfirmed = TrialSignupDeleteRoleConfirmed(
                    entity = TrialSignup,
                    pairs = arrayOf(TrialSignup.paramKeys.let { Pair("action", "delete_role_confirmed") })
                )
            }
        }

        /**
         * Stores role_saved. This is a separate value from TrialSignupRoleAdded, whose action is
         * role_added and which adds a second pair.
         */
        class TrialSignupRoleSaved(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TrialSignupRoleSaved = TrialSignupRoleSaved(
                    entity = TrialSignup,
                    pairs = arrayOf(TrialSignup.paramKeys.let { Pair("action", "role_saved") })
                )
            }
        }

        /**
         * Stores create_employee_next_button_tapped. Together with the back event below, it
         * follows the same next and back shape as the earlier steps.
         */
        class TrialSignupCreateEmployeeNextButtonTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TrialSignupCreateEmployeeNextButtonTapped = TrialSignupCreateEmployeeNextButtonTapped(
                    entity = TrialSignup,
                    pairs = arrayOf(TrialSignup.paramKeys.let { Pair("action", "create_employee_next_button_tapped") })
                )
            }
        }

        /**
         * Stores create_employee_back_button_tapped. Like every back event in this group, it has
         * no second pair.
         */
        class TrialSignupCreateEmployeeBackButtonTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TrialSignupCreateEmployeeBackButtonTapped = TrialSignupCreateEmployeeBackButtonTapped(
                    entity = TrialSignup,
                    pairs = arrayOf(TrialSignup.paramKeys.let { Pair("action", "create_employee_back_button_tapped") })
                )
            }
        }

        /**
         * Stores employee_added. This is a separate value from add_employee_button_tapped further
         * down, so the two remain distinct actions under the same group.
         */
        class TrialSignupEmployeeAdded(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TrialSignupEmployeeAdded = TrialSignupEmployeeAdded(
                    entity = TrialSignup,
                    pairs = arrayOf(TrialSignup.paramKeys.let { Pair("action", "employee_added") })
                )
            }
        }

        /**
         * Stores agree_and_continue_button_tapped as its only pair under TrialSignup.
         */
        class TrialSignupAgreeAndContinueButtonTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TrialSignupAgreeAndContinueButtonTapped = TrialSignupAgreeAndContinueButtonTapped(
                    entity = TrialSignup,
                    pairs = arrayOf(TrialSignup.paramKeys.let { Pair("action", "agree_and_continue_button_tapped") })
                )
            }
        }

        /**
         * The first of four link events: general terms, data processing, trial terms and privacy.
         * Each is a shared instance whose only pair is an action ending in _link_tapped. This one
         * stores general_terms_link_tapped.
         */
        class TrialSignupGeneralTermsLinkTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TrialSignupGeneralTermsLinkTapped = TrialSignupGeneralTermsLinkTapped(
                    entity = TrialSignup,
                    pairs = arrayOf(TrialSignup.paramKeys.let { Pair("action", "general_terms_link_tapped") })
                )
            }
        }

        /**
         * Stores data_processing_link_tapped. No URL or other detail is stored, only the action
         * pair.
         */
        class TrialSignupDataProcessingLinkTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TrialSignupDataProcessingLinkTapped = TrialSignupDataProcessingLinkTapped(
                    entity = TrialSignup,
                    pairs = arrayOf(TrialSignup.paramKeys.let { Pair("action", "data_processing_link_tapped") })
                )
            }
        }

        /**
         * Stores trial_terms_link_tapped, again with the action as the only pair.
         */
        class TrialSignupTrialTermsLinkTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TrialSignupTrialTermsLinkTapped = TrialSignupTrialTermsLinkTapped(
                    entity = TrialSignup,
                    pairs = arrayOf(TrialSignup.paramKeys.let { Pair("action", "trial_terms_link_tapped") })
                )
            }
        }

        /**
         * Stores privacy_link_tapped, the last of the four link events.
         */
        class TrialSignupPrivacyLinkTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TrialSignupPrivacyLinkTapped = TrialSignupPrivacyLinkTapped(
                    entity = TrialSignup,
                    pairs = arrayOf(TrialSignup.paramKeys.let { Pair("action", "privacy_link_tapped") })
                )
            }
        }

        /**
         * Stores add_employee_button_tapped. Compare employee_added above, which is a separate
         * action value.
         */
        class TrialSignupAddEmployeeButtonTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TrialSignupAddEmployeeButtonTapped = TrialSignupAddEmployeeButtonTapped(
                    entity = TrialSignup,
                    pairs = arrayOf(TrialSignup.paramKeys.let { Pair("action", "add_employee_button_tapped") })
                )
            }
        }

        /**
         * Stores add_role_tapped. The constructor signature fits on one line, but the class works
         * like its multi-line siblings: a public constructor and one shared event in the
         * companion.
         */
        class TrialSignupAddRoleTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TrialSignupAddRoleTapped = TrialSignupAddRoleTapped(
                    entity = TrialSignup,
                    pairs = arrayOf(TrialSignup.paramKeys.let { Pair("action", "add_role_tapped") })
                )
            }
        }

        /**
         * Stores role_edit_tapped. The word order follows the class name, role then edit.
         */
        class TrialSignupRoleEditTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TrialSignupRoleEditTapped = TrialSignupRoleEditTapped(
                    entity = TrialSignup,
                    pairs = arrayOf(TrialSignup.paramKeys.let { Pair("action", "role_edit_tapped") })
                )
            }
        }

        /**
         * Built per call with two pairs: action, then suggestionUsed. The second pair, like the
         * first, reads paramKeys and then ignores it, and the key is
         * the literal as written, camel case included. The Boolean is boxed into Any? and is never
         * null.
         */
        class TrialSignupRoleAdded(suggestionUsed: Boolean) : AnalyticsEventEntity(
            TrialSignup,
            TrialSignup.paramKeys.let { Pair("action", "role_added") },
            TrialSignup.paramKeys.let { Pair("suggestionUsed", suggestionUsed) }
        )
    }

    /**
     * Group named create_shift. Its tap events carry a createshift_ prefix, and the breaks-editor
     * ones add a breakseditor_ segment. Its time-block events use plain snake case with no prefix.
     * Each value is stored exactly as written.
     */
    object CreateShift : AnalyticsEventGroupEntity {
        /**
         * Same lookup as in the other groups. Because this object keeps nothing, a container
         * replaced through stopKoin and a new startKoin is picked up on the next call.
         */
        override fun getKoin(): Koin = GlobalContext.get()

        /**
         * Group name create_shift. It is separate from edit_shift below, even though many action
         * values in the two groups differ only in their prefix.
         */
        override val name: String
            get() = "create_shift"

        /**
         * Stores createshift_readyforpayroll_tapped, with the words of the class name run
         * together. EditShiftReadyForPayrollTapped uses the same shape with an editshift_ prefix.
         */
        class CreateShiftReadyForPayrollTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: CreateShiftReadyForPayrollTapped = CreateShiftReadyForPayrollTapped(
                    entity = CreateShift,
                    pairs = arrayOf(CreateShift.paramKeys.let { Pair("action", "createshift_readyforpayroll_tapped") })
                )
            }
        }

        /**
         * The stored value, createshift_shifttype_tapped, does not follow the class name. A search
         * by recorded action has to use this literal rather than the class name.
         */
        class CreateShiftOpenSelectTimeSheetTypeScreenOnTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: CreateShiftOpenSelectTimeSheetTypeScreenOnTapped = CreateShiftOpenSelectTimeSheetTypeScreenOnTapped(
                    entity = CreateShift,
                    pairs = arrayOf(CreateShift.paramKeys.let { Pair("action", "createshift_shifttype_tapped") })
                )
            }
        }

        /**
         * Stores createshift_breakseditor_breakrule_toggleon_tapped. On and off are separate
         * classes with separate shared instances; no Boolean pair carries the toggle state.
         */
        class CreateShiftBreakRuleToggleOnTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: CreateShiftBreakRuleToggleOnTapped = CreateShiftBreakRuleToggleOnTapped(
                    entity = CreateShift,
                    pairs = arrayOf(CreateShift.paramKeys.let { Pair("action", "createshift_breakseditor_breakrule_toggleon_tapped") })
                )
            }
        }

        /**
         * Stores the toggleoff form of the break rule value. It differs from the toggle-on value
         * above in that one segment only.
         */
        class CreateShiftBreakRuleToggleOffTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: CreateShiftBreakRuleToggleOffTapped = CreateShiftBreakRuleToggleOffTapped(
                    entity = CreateShift,
                    pairs = arrayOf(CreateShift.paramKeys.let { Pair("action", "createshift_breakseditor_breakrule_toggleoff_tapped") })
                )
            }
        }

        /**
         * Stores createshift_breakseditor_addmanualbreak_tapped. No break count or duration is
         * attached.
         */
        class CreateShiftAddManualBreakTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: CreateShiftAddManualBreakTapped = CreateShiftAddManualBreakTapped(
                    entity = CreateShift,
                    pairs = arrayOf(CreateShift.paramKeys.let { Pair("action", "createshift_breakseditor_addmanualbreak_tapped") })
                )
            }
        }

        /**
         * Stores createshift_breakseditor_removemanualbreak_tapped, the remove counterpart of the
         * add event above.
         */
        class CreateShiftRemoveManualBreakTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: CreateShiftRemoveManualBreakTapped = CreateShiftRemoveManualBreakTapped(
                    entity = CreateShift,
                    pairs = arrayOf(CreateShift.paramKeys.let { Pair("action", "createshift_breakseditor_removemanualbreak_tapped") })
                )
            }
        }

        /**
         * Like TrialSignupFinishTime, it has no prebuilt instance: the caller supplies the group
         * and the pairs. Nothing adds an action pair, so an empty array produces an event with no
         * pairs at all.
         */
        class ShiftCreated(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs)

        // Time blocks.
        class TimeBlockAdded(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            /**
             * This companion's event stores time_block_added. The time-block events in CreateShift
             * have no createshift_ prefix, unlike the tap events above.
             */
            companion object {
                val event: TimeBlockAdded = TimeBlockAdded(
                    entity = CreateShift,
                    pairs = arrayOf(CreateShift.paramKeys.let { Pair("action", "time_block_added") })
                )
            }
        }

        /**
         * Stores time_block_deleted under CreateShift. EditShift has no time-block events, so this
         * is the only place this value is built.
         */
        class TimeBlockDeleted(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TimeBlockDeleted = TimeBlockDeleted(
                    entity = CreateShift,
                    pairs = arrayOf(CreateShift.paramKeys.let { Pair("action", "time_block_deleted") })
                )
            }
        }

        /**
         * Stores save_as_time_block. It is phrased as a verb, without the past-tense or _tapped
         * ending of its neighbours.
         */
        class SaveAsTimeBlock(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: SaveAsTimeBlock = SaveAsTimeBlock(
                    entity = CreateShift,
                    pairs = arrayOf(CreateShift.paramKeys.let { Pair("action", "save_as_time_block") })
                )
            }
        }

        /**
         * Stores time_blocks_tab_selected. The plural blocks, unlike time_block_added and
         * time_block_deleted, is part of the literal.
         */
        class TimeBlocksTabSelected(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TimeBlocksTabSelected = TimeBlocksTabSelected(
                    entity = CreateShift,
                    pairs = arrayOf(CreateShift.paramKeys.let { Pair("action", "time_blocks_tab_selected") })
                )
            }
        }

        /**
         * Stores time_blocks_manage_open, the last CreateShift event. Like the others in this
         * group, it has one action pair.
         */
        class TimeBlocksManageOpen(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: TimeBlocksManageOpen = TimeBlocksManageOpen(
                    entity = CreateShift,
                    pairs = arrayOf(CreateShift.paramKeys.let { Pair("action", "time_blocks_manage_open") })
                )
            }
        }
    }

    /**
     * Group named edit_shift. It mirrors CreateShift's payroll, shift type and breaks-editor
     * events, with editshift_ in place of createshift_, and adds EditShiftSaved. It has no
     * time-block events and no class built from caller arguments.
     */
    object EditShift : AnalyticsEventGroupEntity {
        /**
         * Returns the global container on every call. There is no per-group container, so all
         * groups get the same Koin instance at any given moment.
         */
        override fun getKoin(): Koin = GlobalContext.get()

        /**
         * Group name edit_shift, written with an underscore between edit and shift, like
         * edit_shift_saved below.
         */
        override val name: String
            get() = "edit_shift"

        /**
         * Stores editshift_readyforpayroll_tapped, the EditShift twin of the create-shift payroll
         * event.
         */
        class EditShiftReadyForPayrollTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditShiftReadyForPayrollTapped = EditShiftReadyForPayrollTapped(
                    entity = EditShift,
                    pairs = arrayOf(EditShift.paramKeys.let { Pair("action", "editshift_readyforpayroll_tapped") })
                )
            }
        }

        /**
         * Stores editshift_shifttype_tapped. As with its CreateShift twin, the value does not
         * spell out the class name.
         */
        class EditShiftOpenSelectTimeSheetTypeScreenOnTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditShiftOpenSelectTimeSheetTypeScreenOnTapped = EditShiftOpenSelectTimeSheetTypeScreenOnTapped(
                    entity = EditShift,
                    pairs = arrayOf(EditShift.paramKeys.let { Pair("action", "editshift_shifttype_tapped") })
                )
            }
        }

        /**
         * Stores editshift_breakseditor_breakrule_toggleon_tapped. The toggle state comes from
         * which class is used, not from a pair value.
         */
        class EditShiftBreakRuleToggleOnTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditShiftBreakRuleToggleOnTapped = EditShiftBreakRuleToggleOnTapped(
                    entity = EditShift,
                    pairs = arrayOf(EditShift.paramKeys.let { Pair("action", "editshift_breakseditor_breakrule_toggleon_tapped") })
                )
            }
        }

        /**
         * Stores editshift_breakseditor_breakrule_toggleoff_tapped, the off counterpart of the
         * event above.
         */
        class EditShiftBreakRuleToggleOffTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditShiftBreakRuleToggleOffTapped = EditShiftBreakRuleToggleOffTapped(
                    entity = EditShift,
                    pairs = arrayOf(EditShift.paramKeys.let { Pair("action", "editshift_breakseditor_breakrule_toggleoff_tapped") })
                )
            }
        }

        /**
         * Stores editshift_breakseditor_addmanualbreak_tapped under EditShift. It has one pair and
         * no break details.
         */
        class EditShiftAddManualBreakTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditShiftAddManualBreakTapped = EditShiftAddManualBreakTapped(
                    entity = EditShift,
                    pairs = arrayOf(EditShift.paramKeys.let { Pair("action", "editshift_breakseditor_addmanualbreak_tapped") })
                )
            }
        }

        /**
         * Stores editshift_breakseditor_removemanualbreak_tapped, the remove counterpart of the
         * add event above.
         */
        class EditShiftRemoveManualBreakTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditShiftRemoveManualBreakTapped = EditShiftRemoveManualBreakTapped(
                    entity = EditShift,
                    pairs = arrayOf(EditShift.paramKeys.let { Pair("action", "editshift_breakseditor_removemanualbreak_tapped") })
                )
            }
        }

        /**
         * Stores edit_shift_saved. Its underscore between edit and shift differs from the
         * editshift_ prefix on the tap events in this group.
         */
        class EditShiftSaved(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditShiftSaved = EditShiftSaved(
                    entity = EditShift,
                    pairs = arrayOf(EditShift.paramKeys.let { Pair("action", "edit_shift_saved") })
                )
            }
        }
    }

    /**
     * Group named people_view. Every event here is a shared one-pair instance, and no class in
     * this group takes arguments, so no employee or group identifier is ever stored in these
     * pairs.
     */
    object PeopleView : AnalyticsEventGroupEntity {
        /**
         * Global Koin lookup, identical to the other groups. It is evaluated on each call, so it
         * needs Koin to be running at that moment.
         */
        override fun getKoin(): Koin = GlobalContext.get()

        /**
         * Group name people_view. Most action values in this group are the class name in snake
         * case; EditEmployeeHourlyWage is the exception.
         */
        override val name: String
            get() = "people_view"

        /**
         * Stores send_sms_to_employee. This is a separate value from message_employee below, so
         * the two are counted as distinct actions.
         */
        class SendSmsToEmployee(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: SendSmsToEmployee = SendSmsToEmployee(
                    entity = PeopleView,
                    pairs = arrayOf(PeopleView.paramKeys.let { Pair("action", "send_sms_to_employee") })
                )
            }
        }

        /**
         * Stores invite_employee as the only pair, with no invitee detail.
         */
        class InviteEmployee(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: InviteEmployee = InviteEmployee(
                    entity = PeopleView,
                    pairs = arrayOf(PeopleView.paramKeys.let { Pair("action", "invite_employee") })
                )
            }
        }

        /**
         * Stores save_created_employee. This is one of three distinct employee save values,
         * alongside save_imported_employee and save_employee.
         */
        class SaveCreatedEmployee(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: SaveCreatedEmployee = SaveCreatedEmployee(
                    entity = PeopleView,
                    pairs = arrayOf(PeopleView.paramKeys.let { Pair("action", "save_created_employee") })
                )
            }
        }

        /**
         * Stores save_created_group. This is a separate value from save_group further down, which
         * is built the same way.
         */
        class SaveCreatedGroup(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: SaveCreatedGroup = SaveCreatedGroup(
                    entity = PeopleView,
                    pairs = arrayOf(PeopleView.paramKeys.let { Pair("action", "save_created_group") })
                )
            }
        }

        /**
         * Stores save_imported_employee. It has no count of imported rows; one shared instance
         * stands for every use.
         */
        class SaveImportedEmployee(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: SaveImportedEmployee = SaveImportedEmployee(
                    entity = PeopleView,
                    pairs = arrayOf(PeopleView.paramKeys.let { Pair("action", "save_imported_employee") })
                )
            }
        }

        /**
         * Stores message_employee, distinct from send_sms_to_employee above.
         */
        class MessageEmployee(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: MessageEmployee = MessageEmployee(
                    entity = PeopleView,
                    pairs = arrayOf(PeopleView.paramKeys.let { Pair("action", "message_employee") })
                )
            }
        }

        /**
         * Stores add_employee_to_group. It carries neither the employee nor the group, only the
         * action.
         */
        class AddEmployeeToGroup(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: AddEmployeeToGroup = AddEmployeeToGroup(
                    entity = PeopleView,
                    pairs = arrayOf(PeopleView.paramKeys.let { Pair("action", "add_employee_to_group") })
                )
            }
        }

        /**
         * Stores edit_employee. This is separate from save_employee and from the hourly wage event
         * below.
         */
        class EditEmployee(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditEmployee = EditEmployee(
                    entity = PeopleView,
                    pairs = arrayOf(PeopleView.paramKeys.let { Pair("action", "edit_employee") })
                )
            }
        }

        /**
         * The value, employee_edit_hourlywage_done, does not follow the class name: the word order
         * is changed and it ends in _done. Search by this literal when tracing the recorded
         * action.
         */
        class EditEmployeeHourlyWage(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditEmployeeHourlyWage = EditEmployeeHourlyWage(
                    entity = PeopleView,
                    pairs = arrayOf(PeopleView.paramKeys.let { Pair("action", "employee_edit_hourlywage_done") })
                )
            }
        }

        /**
         * Stores save_employee, the plainest of the three employee save values in this group.
         */
        class SaveEmployee(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: SaveEmployee = SaveEmployee(
                    entity = PeopleView,
                    pairs = arrayOf(PeopleView.paramKeys.let { Pair("action", "save_employee") })
                )
            }
        }

        /**
         * Stores delete_group. The group's name or id is not attached.
         */
        class DeleteGroup(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: DeleteGroup = DeleteGroup(
                    entity = PeopleView,
                    pairs = arrayOf(PeopleView.paramKeys.let { Pair("action", "delete_group") })
                )
            }
        }

        /**
         * Stores save_group, the last PeopleView event, distinct from save_created_group above.
         */
        class SaveGroup(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: SaveGroup = SaveGroup(
                    entity = PeopleView,
                    pairs = arrayOf(PeopleView.paramKeys.let { Pair("action", "save_group") })
                )
            }
        }
    }

    /**
     * Group named shift. Its events come in two parallel sets, your_shifts_list_ and
     * open_shifts_list_. Each set has open shift, shift, search and settings taps plus two
     * settings toggles with on and off forms, and the group also has two schedule_ taps.
     */
    object Shift : AnalyticsEventGroupEntity {
        /**
         * Global Koin lookup, the same body as in every other group object.
         */
        override fun getKoin(): Koin = GlobalContext.get()

        /**
         * Group name shift. Some values in ShiftDetails and Schedule also start with shift or
         * schedule, but those events carry their own groups.
         */
        override val name: String
            get() = "shift"

        /**
         * Stores schedule_open_shift_tapped under the shift group, not under the Schedule group
         * defined further down.
         */
        class ScheduleOpenShiftTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ScheduleOpenShiftTapped = ScheduleOpenShiftTapped(
                    entity = Shift,
                    pairs = arrayOf(Shift.paramKeys.let { Pair("action", "schedule_open_shift_tapped") })
                )
            }
        }

        /**
         * Stores schedule_your_shift_tapped, the your-shift counterpart of the event above, also
         * in the shift group.
         */
        class ScheduleYourShiftTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ScheduleYourShiftTapped = ScheduleYourShiftTapped(
                    entity = Shift,
                    pairs = arrayOf(Shift.paramKeys.let { Pair("action", "schedule_your_shift_tapped") })
                )
            }
        }

        /**
         * Stores your_shifts_list_open_shift_tapped. This is a separate value from
         * your_shifts_list_shift_tapped below, so open and assigned rows stay distinct.
         */
        class YourShiftsListOpenShiftTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: YourShiftsListOpenShiftTapped = YourShiftsListOpenShiftTapped(
                    entity = Shift,
                    pairs = arrayOf(Shift.paramKeys.let { Pair("action", "your_shifts_list_open_shift_tapped") })
                )
            }
        }

        /**
         * Stores your_shifts_list_shift_tapped under the shift group.
         */
        class YourShiftsListShiftTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: YourShiftsListShiftTapped = YourShiftsListShiftTapped(
                    entity = Shift,
                    pairs = arrayOf(Shift.paramKeys.let { Pair("action", "your_shifts_list_shift_tapped") })
                )
            }
        }

        /**
         * Stores your_shifts_list_search_tapped. No search text is attached.
         */
        class YourShiftsListSearchTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: YourShiftsListSearchTapped = YourShiftsListSearchTapped(
                    entity = Shift,
                    pairs = arrayOf(Shift.paramKeys.let { Pair("action", "your_shifts_list_search_tapped") })
                )
            }
        }

        /**
         * Stores your_shifts_list_settings_tapped. The toggle events that follow use this value as
         * their prefix.
         */
        class YourShiftsListSettingsTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: YourShiftsListSettingsTapped = YourShiftsListSettingsTapped(
                    entity = Shift,
                    pairs = arrayOf(Shift.paramKeys.let { Pair("action", "your_shifts_list_settings_tapped") })
                )
            }
        }

        /**
         * Stores your_shifts_list_settings_open_shifts_toggled_on. The on and off states are
         * separate classes rather than a Boolean pair.
         */
        class YourShiftsListSettingsOpenShiftsToggledOn(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: YourShiftsListSettingsOpenShiftsToggledOn = YourShiftsListSettingsOpenShiftsToggledOn(
                    entity = Shift,
                    pairs = arrayOf(Shift.paramKeys.let { Pair("action", "your_shifts_list_settings_open_shifts_toggled_on") })
                )
            }
        }

        /**
         * Stores the toggled_off form of the open shifts setting value for the your-shifts list.
         */
        class YourShiftsListSettingsOpenShiftsToggledOff(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: YourShiftsListSettingsOpenShiftsToggledOff = YourShiftsListSettingsOpenShiftsToggledOff(
                    entity = Shift,
                    pairs = arrayOf(Shift.paramKeys.let { Pair("action", "your_shifts_list_settings_open_shifts_toggled_off") })
                )
            }
        }

        /**
         * Stores your_shifts_list_settings_availability_toggled_on.
         */
        class YourShiftsListSettingsAvailabilityToggledOn(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: YourShiftsListSettingsAvailabilityToggledOn = YourShiftsListSettingsAvailabilityToggledOn(
                    entity = Shift,
                    pairs = arrayOf(Shift.paramKeys.let { Pair("action", "your_shifts_list_settings_availability_toggled_on") })
                )
            }
        }

        /**
         * Stores your_shifts_list_settings_availability_toggled_off, the off counterpart of the
         * event above.
         */
        class YourShiftsListSettingsAvailabilityToggledOff(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: YourShiftsListSettingsAvailabilityToggledOff = YourShiftsListSettingsAvailabilityToggledOff(
                    entity = Shift,
                    pairs = arrayOf(Shift.paramKeys.let { Pair("action", "your_shifts_list_settings_availability_toggled_off") })
                )
            }
        }

        /**
         * Stores open_shifts_list_open_shift_tapped, the open-shifts list twin of the your-shifts
         * list event above.
         */
        class OpenShiftsListOpenShiftTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: OpenShiftsListOpenShiftTapped = OpenShiftsListOpenShiftTapped(
                    entity = Shift,
                    pairs = arrayOf(Shift.paramKeys.let { Pair("action", "open_shifts_list_open_shift_tapped") })
                )
            }
        }

        /**
         * Stores open_shifts_list_shift_tapped under the shift group.
         */
        class OpenShiftsListShiftTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: OpenShiftsListShiftTapped = OpenShiftsListShiftTapped(
                    entity = Shift,
                    pairs = arrayOf(Shift.paramKeys.let { Pair("action", "open_shifts_list_shift_tapped") })
                )
            }
        }

        /**
         * Stores open_shifts_list_search_tapped, with no search text attached.
         */
        class OpenShiftsListSearchTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: OpenShiftsListSearchTapped = OpenShiftsListSearchTapped(
                    entity = Shift,
                    pairs = arrayOf(Shift.paramKeys.let { Pair("action", "open_shifts_list_search_tapped") })
                )
            }
        }

        /**
         * Stores open_shifts_list_settings_tapped, the prefix of the toggles that follow.
         */
        class OpenShiftsListSettingsTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: OpenShiftsListSettingsTapped = OpenShiftsListSettingsTapped(
                    entity = Shift,
                    pairs = arrayOf(Shift.paramKeys.let { Pair("action", "open_shifts_list_settings_tapped") })
                )
            }
        }

        /**
         * Stores open_shifts_list_settings_your_shifts_toggled_on. In this list the toggled
         * setting is your shifts, the mirror of the open shifts toggle in the other list.
         */
        class OpenShiftsListSettingsYourShiftsToggledOn(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: OpenShiftsListSettingsYourShiftsToggledOn = OpenShiftsListSettingsYourShiftsToggledOn(
                    entity = Shift,
                    pairs = arrayOf(Shift.paramKeys.let { Pair("action", "open_shifts_list_settings_your_shifts_toggled_on") })
                )
            }
        }

        /**
         * Stores the toggled_off form of the your shifts setting value for the open-shifts list.
         */
        class OpenShiftsListSettingsYourShiftsToggledOff(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: OpenShiftsListSettingsYourShiftsToggledOff = OpenShiftsListSettingsYourShiftsToggledOff(
                    entity = Shift,
                    pairs = arrayOf(Shift.paramKeys.let { Pair("action", "open_shifts_list_settings_your_shifts_toggled_off") })
                )
            }
        }

        /**
         * Stores open_shifts_list_settings_availability_toggled_on.
         */
        class OpenShiftsListSettingsAvailabilityToggledOn(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: OpenShiftsListSettingsAvailabilityToggledOn = OpenShiftsListSettingsAvailabilityToggledOn(
                    entity = Shift,
                    pairs = arrayOf(Shift.paramKeys.let { Pair("action", "open_shifts_list_settings_availability_toggled_on") })
                )
            }
        }

        /**
         * Stores open_shifts_list_settings_availability_toggled_off, the last Shift event.
         */
        class OpenShiftsListSettingsAvailabilityToggledOff(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: OpenShiftsListSettingsAvailabilityToggledOff = OpenShiftsListSettingsAvailabilityToggledOff(
                    entity = Shift,
                    pairs = arrayOf(Shift.paramKeys.let { Pair("action", "open_shifts_list_settings_availability_toggled_off") })
                )
            }
        }
    }

    /**
     * Group object for shift details and shift transactions. Every pair here is built after
     * reading this group's paramKeys.
     */
    object ShiftDetails : AnalyticsEventGroupEntity {
        /**
         * Global Koin lookup for ShiftDetails. It is resolved on each call, with nothing stored in
         * the object.
         */
        override fun getKoin(): Koin = GlobalContext.get()

        /**
         * Group name shift_details. It is also the group of every shift_transactions_ event below;
         * they have no group of their own.
         */
        override val name: String
            get() = "shift_details"

        /**
         * Stores colleague_shift_details_colleagueatwork_sendmessage_tapped. The value uses
         * singular colleague even though the class name starts with Colleagues.
         */
        class ColleaguesShiftDetailsColleagueAtWorkSendMessageTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ColleaguesShiftDetailsColleagueAtWorkSendMessageTapped = ColleaguesShiftDetailsColleagueAtWorkSendMessageTapped(
                    entity = ShiftDetails,
                    pairs = arrayOf(
                        ShiftDetails.paramKeys.let { Pair("action", "colleague_shift_details_colleagueatwork_sendmessage_tapped") }
                    )
                )
            }
        }

        /**
         * Stores colleague_shift_details_assignedcolleague_sendmessage_tapped. The value says
         * assignedcolleague where the class name says AssignedEmployee.
         */
        class ColleagueShiftDetailsAssignedEmployeeSendMessageTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ColleagueShiftDetailsAssignedEmployeeSendMessageTapped =
                    ColleagueShiftDetailsAssignedEmployeeSendMessageTapped(
                        entity = ShiftDetails,
                        pairs = arrayOf(
                            ShiftDetails.paramKeys.let { Pair("action", "colleague_shift_details_assignedcolleague_sendmessage_tapped") }
                        )
                    )
            }
        }

        /**
         * Stores open_shift_details_colleagueatwork_sendmessage_tapped, the open-shift member of
         * the send-message set.
         */
        class OpenShiftDetailsColleagueAtWorkSendMessageTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: OpenShiftDetailsColleagueAtWorkSendMessageTapped =
                    OpenShiftDetailsColleagueAtWorkSendMessageTapped(
                        entity = ShiftDetails,
                        pairs = arrayOf(ShiftDetails.paramKeys.let { Pair("action", "open_shift_details_colleagueatwork_sendmessage_tapped") })
                    )
            }
        }

        /**
         * Stores the plain shift_details member of the send-message set. Keep the literal
         * unchanged, letter for letter, since the stored pair is exactly this string.
         */
        class ShiftDetailsColleagueAtWorkSendMessageTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftDetailsColleagueAtWorkSendMessageTapped =
                    ShiftDetailsColleagueAtWorkSendMessageTapped(
                        entity = ShiftDetails,
                        pairs = arrayOf(ShiftDetails.paramKeys.let { Pair("action", "shift_details_colleaqueatwork_sendmessage_tapped") })
                    )
            }
        }

        /**
         * Stores open_shift_details_requestshift_tapped. Compare the
         * shift_transactions_request_openshift_ values further down, which are separate actions.
         */
        class OpenShiftDetailsRequestShiftTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: OpenShiftDetailsRequestShiftTapped = OpenShiftDetailsRequestShiftTapped(
                    entity = ShiftDetails,
                    pairs = arrayOf(ShiftDetails.paramKeys.let { Pair("action", "open_shift_details_requestshift_tapped") })
                )
            }
        }

        /**
         * The stored value starts with an android_ prefix. It is the only value in this file that
         * does, so a search by prefix will not find it among the shift_details_ values.
         */
        class ShiftDetailsShiftTransactionMenuFabTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftDetailsShiftTransactionMenuFabTapped = ShiftDetailsShiftTransactionMenuFabTapped(
                    entity = ShiftDetails,
                    pairs = arrayOf(ShiftDetails.paramKeys.let { Pair("action", "android_shift_details_shifttractionsmenu_fab_tapped") })
                )
            }
        }

        /**
         * Stores shift_transactions_handover_shift_request_hand_over_tapped. Note the mix of
         * handover and hand_over within the one literal.
         */
        class ShiftTransactionsHandoverShiftRequestHandOverTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsHandoverShiftRequestHandOverTapped =
                    ShiftTransactionsHandoverShiftRequestHandOverTapped(
                        entity = ShiftDetails,
                        pairs = arrayOf(ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_handover_shift_request_hand_over_tapped") })
                    )
            }
        }

        /**
         * Stores shift_transactions_handover_shift_tapped, distinct from the request hand-over
         * value above.
         */
        class ShiftTransactionsHandoverShiftTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsHandoverShiftTapped = ShiftTransactionsHandoverShiftTapped(
                    entity = ShiftDetails,
                    pairs = arrayOf(ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_handover_shift_tapped") })
                )
            }
        }

        /**
         * Stores shift_transactions_sell_shift_confirmation_tapped. The cancel variant below is
         * its own class and instance.
         */
        class ShiftTransactionsSellShiftConfirmationTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsSellShiftConfirmationTapped =
                    ShiftTransactionsSellShiftConfirmationTapped(
                        entity = ShiftDetails,
                        pairs = arrayOf(ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_sell_shift_confirmation_tapped") })
                    )
            }
        }

        /**
         * Stores shift_transactions_sell_shift_confirmation_cancel_tapped. Its array is split over
         * lines, but it still holds one pair.
         */
        class ShiftTransactionsSellShiftConfirmationCancelTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsSellShiftConfirmationCancelTapped =
                    ShiftTransactionsSellShiftConfirmationCancelTapped(
                        entity = ShiftDetails,
                        pairs = arrayOf(
                            ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_sell_shift_confirmation_cancel_tapped") }
                        )
                    )
            }
        }

        /**
         * Stores shift_transactions_swap_shift_tapped under shift_details.
         */
        class ShiftTransactionsSwapShiftTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsSwapShiftTapped = ShiftTransactionsSwapShiftTapped(
                    entity = ShiftDetails,
                    pairs = arrayOf(ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_swap_shift_tapped") })
                )
            }
        }

        /**
         * Stores shift_transactions_cancel_hand_over_tapped. Its confirmation and dismiss
         * follow-ups further down are separate instances.
         */
        class ShiftTransactionsCancelHandOverTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsCancelHandOverTapped = ShiftTransactionsCancelHandOverTapped(
                    entity = ShiftDetails,
                    pairs = arrayOf(ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_cancel_hand_over_tapped") })
                )
            }
        }

        /**
         * Stores shift_transactions_cancel_swap_tapped, the swap member of the cancel set.
         */
        class ShiftTransactionsCancelSwapTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsCancelSwapTapped = ShiftTransactionsCancelSwapTapped(
                    entity = ShiftDetails,
                    pairs = arrayOf(ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_cancel_swap_tapped") })
                )
            }
        }

        /**
         * Stores shift_transactions_cancel_sale_tapped, the sale member of the cancel set.
         */
        class ShiftTransactionsCancelSaleTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsCancelSaleTapped = ShiftTransactionsCancelSaleTapped(
                    entity = ShiftDetails,
                    pairs = arrayOf(ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_cancel_sale_tapped") })
                )
            }
        }

        /**
         * Stores shift_transactions_sell_shift_tapped. This is a separate value from the sell
         * confirmation events above.
         */
        class ShiftTransactionsSellShiftTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsSellShiftTapped = ShiftTransactionsSellShiftTapped(
                    entity = ShiftDetails,
                    pairs = arrayOf(ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_sell_shift_tapped") })
                )
            }
        }

        /**
         * The class name says Transaction in the singular, but the value uses shift_transactions_
         * like its neighbours: shift_transactions_cancel_openshift_request_tapped.
         */
        class ShiftTransactionCancelOpenShiftRequestTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionCancelOpenShiftRequestTapped = ShiftTransactionCancelOpenShiftRequestTapped(
                    entity = ShiftDetails,
                    pairs = arrayOf(ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_cancel_openshift_request_tapped") })
                )
            }
        }

        /**
         * Stores shift_transactions_cancel_openshift_request_dismiss_tapped. It also has a
         * singular Transaction in the class name and a plural prefix in the value.
         */
        class ShiftTransactionCancelOpenShiftRequestDismissTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionCancelOpenShiftRequestDismissTapped =
                    ShiftTransactionCancelOpenShiftRequestDismissTapped(
                        entity = ShiftDetails,
                        pairs = arrayOf(
                            ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_cancel_openshift_request_dismiss_tapped") }
                        )
                    )
            }
        }

        /**
         * Stores shift_transactions_cancel_hand_over_confirmation_tapped. Cancel, confirmation and
         * dismiss are three distinct values for the hand-over flow.
         */
        class ShiftTransactionsCancelHandOverConfirmationTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsCancelHandOverConfirmationTapped =
                    ShiftTransactionsCancelHandOverConfirmationTapped(
                        entity = ShiftDetails,
                        pairs = arrayOf(
                            ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_cancel_hand_over_confirmation_tapped") }
                        )
                    )
            }
        }

        /**
         * Stores shift_transactions_cancel_hand_over_dismiss_tapped, the dismiss counterpart of
         * the confirmation above.
         */
        class ShiftTransactionsCancelHandOverDismissTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsCancelHandOverDismissTapped = ShiftTransactionsCancelHandOverDismissTapped(
                    entity = ShiftDetails,
                    pairs = arrayOf(ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_cancel_hand_over_dismiss_tapped") })
                )
            }
        }

        /**
         * Stores shift_transactions_cancel_swap_confirmation_tapped.
         */
        class ShiftTransactionsCancelSwapConfirmationTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsCancelSwapConfirmationTapped =
                    ShiftTransactionsCancelSwapConfirmationTapped(
                        entity = ShiftDetails,
                        pairs = arrayOf(
                            ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_cancel_swap_confirmation_tapped") }
                        )
                    )
            }
        }

        /**
         * Stores shift_transactions_cancel_swap_dismiss_tapped.
         */
        class ShiftTransactionsCancelSwapDismissTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsCancelSwapDismissTapped = ShiftTransactionsCancelSwapDismissTapped(
                    entity = ShiftDetails,
                    pairs = arrayOf(ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_cancel_swap_dismiss_tapped") })
                )
            }
        }

        /**
         * Stores shift_transactions_cancel_sale_confirmation_tapped.
         */
        class ShiftTransactionsCancelSaleConfirmationTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsCancelSaleConfirmationTapped =
                    ShiftTransactionsCancelSaleConfirmationTapped(
                        entity = ShiftDetails,
                        pairs = arrayOf(
                            ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_cancel_sale_confirmation_tapped") }
                        )
                    )
            }
        }

        /**
         * Stores shift_transactions_cancel_sale_dismiss_tapped, completing the cancel,
         * confirmation and dismiss triple for sales.
         */
        class ShiftTransactionsCancelSaleDismissTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsCancelSaleDismissTapped = ShiftTransactionsCancelSaleDismissTapped(
                    entity = ShiftDetails,
                    pairs = arrayOf(ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_cancel_sale_dismiss_tapped") })
                )
            }
        }

        /**
         * Stores shift_transactions_request_openshift_confirmation_cancel_tapped. The word order
         * is confirmation then cancel, as in the sell shift variant.
         */
        class ShiftTransactionsRequestOpenShiftConfirmationCancelTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsRequestOpenShiftConfirmationCancelTapped =
                    ShiftTransactionsRequestOpenShiftConfirmationCancelTapped(
                        entity = ShiftDetails,
                        pairs = arrayOf(
                            ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_request_openshift_confirmation_cancel_tapped") }
                        )
                    )
            }
        }

        /**
         * Stores shift_transactions_request_openshift_confirmation_tapped.
         */
        class ShiftTransactionsRequestOpenShiftConfirmationTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsRequestOpenShiftConfirmationTapped =
                    ShiftTransactionsRequestOpenShiftConfirmationTapped(
                        entity = ShiftDetails,
                        pairs = arrayOf(
                            ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_request_openshift_confirmation_tapped") }
                        )
                    )
            }
        }

        /**
         * Stores shift_transactions_cancel_openshift_request_confirmation_tapped. It shares the
         * cancel_openshift_request stem with the two singular-Transaction classes above.
         */
        class ShiftTransactionsCancelOpenShiftRequestConfirmationTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsCancelOpenShiftRequestConfirmationTapped =
                    ShiftTransactionsCancelOpenShiftRequestConfirmationTapped(
                        entity = ShiftDetails,
                        pairs = arrayOf(
                            ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_cancel_openshift_request_confirmation_tapped") }
                        )
                    )
            }
        }

        /**
         * Stores shift_transactions_handover_shift_colleague_tapped. The chosen colleague is not
         * attached.
         */
        class ShiftTransactionsHandoverShiftColleagueTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsHandoverShiftColleagueTapped =
                    ShiftTransactionsHandoverShiftColleagueTapped(
                        entity = ShiftDetails,
                        pairs = arrayOf(ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_handover_shift_colleague_tapped") })
                    )
            }
        }

        /**
         * Stores shift_transactions_handover_shift_search_active_colleague_tapped.
         */
        class ShiftTransactionsHandoverShiftSearchActiveColleagueTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsHandoverShiftSearchActiveColleagueTapped =
                    ShiftTransactionsHandoverShiftSearchActiveColleagueTapped(
                        entity = ShiftDetails,
                        pairs = arrayOf(
                            ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_handover_shift_search_active_colleague_tapped") }
                        )
                    )
            }
        }

        /**
         * Stores shift_transactions_swap_shift_colleague_tapped, the swap twin of the hand-over
         * colleague event.
         */
        class ShiftTransactionsSwapShiftColleagueTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsSwapShiftColleagueTapped =
                    ShiftTransactionsSwapShiftColleagueTapped(
                        entity = ShiftDetails,
                        pairs = arrayOf(ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_swap_shift_colleague_tapped") })
                    )
            }
        }

        /**
         * Stores shift_transactions_swap_shift_search_active_colleague_tapped.
         */
        class ShiftTransactionsSwapShiftSearchActiveColleagueTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsSwapShiftSearchActiveColleagueTapped =
                    ShiftTransactionsSwapShiftSearchActiveColleagueTapped(
                        entity = ShiftDetails,
                        pairs = arrayOf(
                            ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_swap_shift_search_active_colleague_tapped") }
                        )
                    )
            }
        }

        /**
         * Stores shift_transactions_swap_shift_select_shift_tapped. No shift id is attached.
         */
        class ShiftTransactionsSwapShiftSelectShiftTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsSwapShiftSelectShiftTapped =
                    ShiftTransactionsSwapShiftSelectShiftTapped(
                        entity = ShiftDetails,
                        pairs = arrayOf(ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_swap_shift_select_shift_tapped") })
                    )
            }
        }

        /**
         * Stores shift_transactions_swap_shift_request_swap_tapped, the last ShiftDetails event.
         */
        class ShiftTransactionsSwapShiftRequestSwapTapped(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShiftTransactionsSwapShiftRequestSwapTapped =
                    ShiftTransactionsSwapShiftRequestSwapTapped(
                        entity = ShiftDetails,
                        pairs = arrayOf(ShiftDetails.paramKeys.let { Pair("action", "shift_transactions_swap_shift_request_swap_tapped") })
                    )
            }
        }
    }

    /**
     * Group named login. Most events are shared one-pair instances. PortalLogin and PortalWebLogin
     * are built per call with three pairs that include a success flag and an item_id.
     */
    object Login : AnalyticsEventGroupEntity {
        /**
         * Global Koin lookup for Login. It fails the same way as in other groups if Koin has not
         * been started.
         */
        override fun getKoin(): Koin = GlobalContext.get()

        /**
         * Group name login, shared by the portal URL events and the two per-call login events.
         */
        override val name: String
            get() = "login"

        /**
         * The value is portal_login, while the class name ends in Selected. The per-call
         * PortalLogin below stores login instead, so the two do not collide.
         */
        class PortalLoginSelected(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: PortalLoginSelected = PortalLoginSelected(
                    entity = Login,
                    pairs = arrayOf(Login.paramKeys.let { Pair("action", "portal_login") })
                )
            }
        }

        /**
         * Stores portal_url_details.
         */
        class PortalUrlDetails(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: PortalUrlDetails = PortalUrlDetails(
                    entity = Login,
                    pairs = arrayOf(Login.paramKeys.let { Pair("action", "portal_url_details") })
                )
            }
        }

        /**
         * Stores portal_url_learn_more.
         */
        class PortalUrlLearnMore(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: PortalUrlLearnMore = PortalUrlLearnMore(
                    entity = Login,
                    pairs = arrayOf(Login.paramKeys.let { Pair("action", "portal_url_learn_more") })
                )
            }
        }

        /**
         * Stores portal_url_continue_failure_portal_url_invalid, which repeats portal_url inside
         * the value and differs from the class name's InvalidPortal.
         */
        class PortalUrlContinueFailureInvalidPortal(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: PortalUrlContinueFailureInvalidPortal = PortalUrlContinueFailureInvalidPortal(
                    entity = Login,
                    pairs = arrayOf(Login.paramKeys.let { Pair("action", "portal_url_continue_failure_portal_url_invalid") })
                )
            }
        }

        /**
         * Stores portal_url_continue_failure_portal_url_incorrect_format, built the same way as
         * the invalid variant above.
         */
        class PortalUrlContinueFailureIncorrectFormat(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: PortalUrlContinueFailureIncorrectFormat = PortalUrlContinueFailureIncorrectFormat(
                    entity = Login,
                    pairs = arrayOf(Login.paramKeys.let { Pair("action", "portal_url_continue_failure_portal_url_incorrect_format") })
                )
            }
        }

        /**
         * Stores portal_url_continue_failure_general_error. The value includes failure even though
         * the class name does not.
         */
        class PortalUrlContinueGeneralError(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: PortalUrlContinueGeneralError = PortalUrlContinueGeneralError(
                    entity = Login,
                    pairs = arrayOf(Login.paramKeys.let { Pair("action", "portal_url_continue_failure_general_error") })
                )
            }
        }

        /**
         * Stores portal_url_continue_success, the only success value in the portal URL set.
         */
        class PortalUrlContinueSuccess(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: PortalUrlContinueSuccess = PortalUrlContinueSuccess(
                    entity = Login,
                    pairs = arrayOf(Login.paramKeys.let { Pair("action", "portal_url_continue_success") })
                )
            }
        }

        /**
         * Built per call with three pairs in order: action login, success carrying the caller's
         * flag, and item_id fixed to code_exchange. For example, PortalLogin(false) stores
         * (action, login), (success, false), (item_id, code_exchange).
         */
        class PortalLogin(success: Boolean) : AnalyticsEventEntity(
            Login,
            Login.paramKeys.let { Pair("action", "login") },
            Login.paramKeys.let { Pair("success", success) },
            Login.paramKeys.let { Pair("item_id", "code_exchange") },
        )

        /**
         * Same three-pair shape as PortalLogin, with action web_login and item_id login_loading.
         * For example, PortalWebLogin(true) stores (action, web_login), (success, true), (item_id,
         * login_loading).
         */
        class PortalWebLogin(success: Boolean) : AnalyticsEventEntity(
            Login,
            Login.paramKeys.let { Pair("action", "web_login") },
            Login.paramKeys.let { Pair("success", success) },
            Login.paramKeys.let { Pair("item_id", "login_loading") },
        )
    }

    /**
     * Group named more_tab, holding a single shared event.
     */
    object MoreTab : AnalyticsEventGroupEntity {
        /**
         * Global Koin lookup, resolved on each call.
         */
        override fun getKoin(): Koin = GlobalContext.get()

        /**
         * Group name more_tab.
         */
        override val name: String
            get() = "more_tab"

        /**
         * The only event in MoreTab. Its action value is the class name in snake case, and it has
         * one pair.
         */
        class IntercomOpen(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: IntercomOpen = IntercomOpen(
                    entity = MoreTab,
                    pairs = arrayOf(MoreTab.paramKeys.let { Pair("action", "intercom_open") })
                )
            }
        }
    }

    /**
     * Group named messaging, with select-all and tab events for the recipient selector's
     * departments, employees and groups. Groups has a tab event only, no select-all.
     */
    object Messaging : AnalyticsEventGroupEntity {
        /**
         * Global Koin lookup, the same as in the other groups.
         */
        override fun getKoin(): Koin = GlobalContext.get()

        /**
         * Group name messaging. Every action value here starts with recipient_selector_.
         */
        override val name: String
            get() = "messaging"

        // Department tab.
        class RecipientSelectorDepartmentsSelectAll(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            /**
             * Stores recipient_selector_departments_select_all in the shared event.
             */
            companion object {
                val event: RecipientSelectorDepartmentsSelectAll = RecipientSelectorDepartmentsSelectAll(
                    entity = Messaging,
                    pairs = arrayOf(Messaging.paramKeys.let { Pair("action", "recipient_selector_departments_select_all") })
                )
            }
        }

        /**
         * The value is recipient_selector_departments, with no _tab_selected ending even though
         * the class name has one.
         */
        class RecipientSelectorDepartmentsTabSelected(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: RecipientSelectorDepartmentsTabSelected = RecipientSelectorDepartmentsTabSelected(
                    entity = Messaging,
                    pairs = arrayOf(Messaging.paramKeys.let { Pair("action", "recipient_selector_departments") })
                )
            }
        }

        // Employees tab.
        class RecipientSelectorEmployeesSelectAll(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            /**
             * Stores recipient_selector_employees_select_all, the employees twin of the
             * departments select-all.
             */
            companion object {
                val event: RecipientSelectorEmployeesSelectAll = RecipientSelectorEmployeesSelectAll(
                    entity = Messaging,
                    pairs = arrayOf(Messaging.paramKeys.let { Pair("action", "recipient_selector_employees_select_all") })
                )
            }
        }

        /**
         * Stores recipient_selector_employees; as with departments, the tab event's value is just
         * the tab name.
         */
        class RecipientSelectorEmployeesTabSelected(
            entity: AnalyticsEventGroupEntity,
            pairs: Array<out Pair<String, Any?>>
        ) : AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: RecipientSelectorEmployeesTabSelected = RecipientSelectorEmployeesTabSelected(
                    entity = Messaging,
                    pairs = arrayOf(Messaging.paramKeys.let { Pair("action", "recipient_selector_employees") })
                )
            }
        }

        // Groups tab.
        class RecipientSelectorGroupsTabSelected(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            /**
             * Stores recipient_selector_groups, following the same tab-name-only pattern.
             */
            companion object {
                val event: RecipientSelectorGroupsTabSelected = RecipientSelectorGroupsTabSelected(
                    entity = Messaging,
                    pairs = arrayOf(Messaging.paramKeys.let { Pair("action", "recipient_selector_groups") })
                )
            }
        }
    }

    /**
     * Group named profile. Every event is a shared one-pair instance, and on and off settings are
     * separate classes rather than a Boolean pair.
     */
    object Profile : AnalyticsEventGroupEntity {
        /**
         * Global Koin lookup for Profile.
         */
        override fun getKoin(): Koin = GlobalContext.get()

        /**
         * Group name profile.
         */
        override val name: String
            get() = "profile"

        /**
         * Stores add_account_open.
         */
        class AddAccountOpen(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: AddAccountOpen = AddAccountOpen(
                    entity = Profile,
                    pairs = arrayOf(Profile.paramKeys.let { Pair("action", "add_account_open") })
                )
            }
        }

        /**
         * Stores notifications_open. This is separate from the email notification toggles below.
         */
        class NotificationsOpen(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: NotificationsOpen = NotificationsOpen(
                    entity = Profile,
                    pairs = arrayOf(Profile.paramKeys.let { Pair("action", "notifications_open") })
                )
            }
        }

        /**
         * Stores edit_user_profile_open.
         */
        class EditUserProfileOpen(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditUserProfileOpen = EditUserProfileOpen(
                    entity = Profile,
                    pairs = arrayOf(Profile.paramKeys.let { Pair("action", "edit_user_profile_open") })
                )
            }
        }

        /**
         * Stores sync_with_calendar_copy_link. The link itself is not attached.
         */
        class SyncWithCalendarCopyLink(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: SyncWithCalendarCopyLink = SyncWithCalendarCopyLink(
                    entity = Profile,
                    pairs = arrayOf(Profile.paramKeys.let { Pair("action", "sync_with_calendar_copy_link") })
                )
            }
        }

        /**
         * Stores email_notification_on. Its off counterpart is a separate instance.
         */
        class EmailNotificationOn(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EmailNotificationOn = EmailNotificationOn(
                    entity = Profile,
                    pairs = arrayOf(Profile.paramKeys.let { Pair("action", "email_notification_on") })
                )
            }
        }

        /**
         * Stores email_notification_off.
         */
        class EmailNotificationOff(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EmailNotificationOff = EmailNotificationOff(
                    entity = Profile,
                    pairs = arrayOf(Profile.paramKeys.let { Pair("action", "email_notification_off") })
                )
            }
        }

        /**
         * Stores language_changed. The chosen language is not part of the pair.
         */
        class LanguageChanged(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: LanguageChanged = LanguageChanged(
                    entity = Profile,
                    pairs = arrayOf(Profile.paramKeys.let { Pair("action", "language_changed") })
                )
            }
        }

        /**
         * Stores language_open, distinct from language_changed above.
         */
        class LanguageOpen(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: LanguageOpen = LanguageOpen(
                    entity = Profile,
                    pairs = arrayOf(Profile.paramKeys.let { Pair("action", "language_open") })
                )
            }
        }

        /**
         * Stores switch_account_open.
         */
        class SwitchAccountOpen(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: SwitchAccountOpen = SwitchAccountOpen(
                    entity = Profile,
                    pairs = arrayOf(Profile.paramKeys.let { Pair("action", "switch_account_open") })
                )
            }
        }

        /**
         * Stores switch_account_done. Open and done are separate instances with separate values.
         */
        class SwitchAccountDone(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: SwitchAccountDone = SwitchAccountDone(
                    entity = Profile,
                    pairs = arrayOf(Profile.paramKeys.let { Pair("action", "switch_account_done") })
                )
            }
        }

        /**
         * Stores logout_account, the last Profile event.
         */
        class LogoutAccount(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: LogoutAccount = LogoutAccount(
                    entity = Profile,
                    pairs = arrayOf(Profile.paramKeys.let { Pair("action", "logout_account") })
                )
            }
        }
    }

    /**
     * Group object for the schedule. Every pair is built after reading this group's
     * paramKeys. Some values carry a schedule_ prefix and some do not; both are used exactly as
     * written.
     */
    object Schedule : AnalyticsEventGroupEntity {
        /**
         * Global Koin lookup for Schedule. As everywhere here, it is not cached.
         */
        override fun getKoin(): Koin = GlobalContext.get()

        /**
         * Group name schedule. It is distinct from the shift group, which also holds values
         * starting with schedule_.
         */
        override val name: String
            get() = "schedule"

        /**
         * Stores schedule_colleague_shift_tapped, one of the values that carry the schedule_
         * prefix.
         */
        class ColleagueShiftTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ColleagueShiftTapped = ColleagueShiftTapped(
                    entity = Schedule,
                    pairs = arrayOf(Schedule.paramKeys.let { Pair("action", "schedule_colleague_shift_tapped") })
                )
            }
        }

        /**
         * Stores schedule_daily_note_tapped.
         */
        class DailyNoteTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: DailyNoteTapped = DailyNoteTapped(
                    entity = Schedule,
                    pairs = arrayOf(Schedule.paramKeys.let { Pair("action", "schedule_daily_note_tapped") })
                )
            }
        }

        /**
         * Stores schedule_add_daily_note_tapped.
         */
        class AddDailyNoteTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: AddDailyNoteTapped = AddDailyNoteTapped(
                    entity = Schedule,
                    pairs = arrayOf(Schedule.paramKeys.let { Pair("action", "schedule_add_daily_note_tapped") })
                )
            }
        }

        /**
         * Stores schedule_edit_daily_note_tapped, the edit counterpart of the add event above.
         */
        class EditDailyNoteTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditDailyNoteTapped = EditDailyNoteTapped(
                    entity = Schedule,
                    pairs = arrayOf(Schedule.paramKeys.let { Pair("action", "schedule_edit_daily_note_tapped") })
                )
            }
        }

        /**
         * Stores calendar_date_change, without the schedule_ prefix. The new date is not attached.
         */
        class CalendarDateChange(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: CalendarDateChange = CalendarDateChange(
                    entity = Schedule,
                    pairs = arrayOf(Schedule.paramKeys.let { Pair("action", "calendar_date_change") })
                )
            }
        }

        /**
         * Stores calendar_open.
         */
        class CalendarOpen(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: CalendarOpen = CalendarOpen(
                    entity = Schedule,
                    pairs = arrayOf(Schedule.paramKeys.let { Pair("action", "calendar_open") })
                )
            }
        }

        /**
         * Stores calendar_today_selected.
         */
        class CalendarTodaySelected(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: CalendarTodaySelected = CalendarTodaySelected(
                    entity = Schedule,
                    pairs = arrayOf(Schedule.paramKeys.let { Pair("action", "calendar_today_selected") })
                )
            }
        }

        /**
         * Stores select_department_selected. The department is not attached.
         */
        class SelectDepartmentSelected(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: SelectDepartmentSelected = SelectDepartmentSelected(
                    entity = Schedule,
                    pairs = arrayOf(Schedule.paramKeys.let { Pair("action", "select_department_selected") })
                )
            }
        }

        /**
         * Stores select_department_open.
         */
        class SelectDepartmentOpen(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: SelectDepartmentOpen = SelectDepartmentOpen(
                    entity = Schedule,
                    pairs = arrayOf(Schedule.paramKeys.let { Pair("action", "select_department_open") })
                )
            }
        }

        /**
         * Stores select_department_search, with no search text.
         */
        class SelectDepartmentSearch(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: SelectDepartmentSearch = SelectDepartmentSearch(
                    entity = Schedule,
                    pairs = arrayOf(Schedule.paramKeys.let { Pair("action", "select_department_search") })
                )
            }
        }

        /**
         * Stores schedule_hide_day_tapped. Hide and show are separate instances rather than a
         * Boolean pair.
         */
        class HideDayTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: HideDayTapped = HideDayTapped(
                    entity = Schedule,
                    pairs = arrayOf(Schedule.paramKeys.let { Pair("action", "schedule_hide_day_tapped") })
                )
            }
        }

        /**
         * Stores schedule_show_day_tapped.
         */
        class ShowDayTapped(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShowDayTapped = ShowDayTapped(
                    entity = Schedule,
                    pairs = arrayOf(Schedule.paramKeys.let { Pair("action", "schedule_show_day_tapped") })
                )
            }
        }

        /**
         * Stores create_position_open. The constructor line is indented differently from its
         * neighbours, but the class is built the same way.
         */
        class CreatePositionOpen(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
        AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: CreatePositionOpen = CreatePositionOpen(
                    entity = Schedule,
                    pairs = arrayOf(Schedule.paramKeys.let { Pair("action", "create_position_open") })
                )
            }
        }

        /**
         * Stores create_position_saved. ScheduleSettings has similar but separate values, such as
         * edit_position_created.
         */
        class CreatePositionSaved(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
        AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: CreatePositionSaved = CreatePositionSaved(
                    entity = Schedule,
                    pairs = arrayOf(Schedule.paramKeys.let { Pair("action", "create_position_saved") })
                )
            }
        }

        /**
         * Stores create_section_open.
         */
        class CreateSectionOpen(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
        AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: CreateSectionOpen = CreateSectionOpen(
                    entity = Schedule,
                    pairs = arrayOf(Schedule.paramKeys.let { Pair("action", "create_section_open") })
                )
            }
        }

        /**
         * Stores create_section_saved.
         */
        class CreateSectionSaved(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
        AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: CreateSectionSaved = CreateSectionSaved(
                    entity = Schedule,
                    pairs = arrayOf(Schedule.paramKeys.let { Pair("action", "create_section_saved") })
                )
            }
        }

        /**
         * One of two events with two pairs in its companion array: action apply_template_done,
         * then method delete. Both pairs are read in array order.
         */
        class ApplyTemplateDelete(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
        AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ApplyTemplateDelete = ApplyTemplateDelete(
                    entity = Schedule,
                    pairs = arrayOf(Schedule.paramKeys.let { Pair("action", "apply_template_done") }, Schedule.paramKeys.let { Pair("method", "delete") })
                )
            }
        }

        /**
         * Shares the action value apply_template_done with ApplyTemplateDelete; only the method
         * pair, update here, tells the two apart. For example, the stored pairs are (action,
         * apply_template_done) and (method, update).
         */
        class ApplyTemplateUpdate(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
        AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ApplyTemplateUpdate = ApplyTemplateUpdate(
                    entity = Schedule,
                    pairs = arrayOf(Schedule.paramKeys.let { Pair("action", "apply_template_done") }, Schedule.paramKeys.let { Pair("method", "update") })
                )
            }
        }

        /**
         * Stores create_template_open.
         */
        class CreateTemplateOpen(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
        AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: CreateTemplateOpen = CreateTemplateOpen(
                    entity = Schedule,
                    pairs = arrayOf(Schedule.paramKeys.let { Pair("action", "create_template_open") })
                )
            }
        }

        /**
         * Stores create_template_name_done, the last Schedule event. The template name itself is
         * not attached.
         */
        class CreateTemplateNameDone(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
        AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: CreateTemplateNameDone = CreateTemplateNameDone(
                    entity = Schedule,
                    pairs = arrayOf(Schedule.paramKeys.let { Pair("action", "create_template_name_done") })
                )
            }
        }
    }

    /**
     * Group object for schedule settings. Every pair is built after
     * reading this group's paramKeys.
     */
    object ScheduleSettings : AnalyticsEventGroupEntity {
        /**
         * Global Koin lookup for ScheduleSettings.
         */
        override fun getKoin(): Koin = GlobalContext.get()

        /**
         * Group name schedule_settings. Only the settings-open value repeats this group name.
         */
        override val name: String
            get() = "schedule_settings"

        /**
         * Stores schedule_settings_open.
         */
        class ScheduleSettingsOpen(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ScheduleSettingsOpen = ScheduleSettingsOpen(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "schedule_settings_open") })
                )
            }
        }

        /**
         * Stores quick_schedule_mode_on.
         */
        class QuickScheduleModeOn(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: QuickScheduleModeOn = QuickScheduleModeOn(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "quick_schedule_mode_on") })
                )
            }
        }

        /**
         * Stores quick_schedule_mode_off, the off counterpart of the event above.
         */
        class QuickScheduleModeOff(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: QuickScheduleModeOff = QuickScheduleModeOff(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "quick_schedule_mode_off") })
                )
            }
        }

        /**
         * Stores edit_positions_and_sections_open.
         */
        class EditPositionsAndSectionsOpen(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditPositionsAndSectionsOpen = EditPositionsAndSectionsOpen(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "edit_positions_and_sections_open") })
                )
            }
        }

        /**
         * Stores edit_position_create_open. Create-open and created are separate values.
         */
        class EditPositionCreateOpen(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditPositionCreateOpen = EditPositionCreateOpen(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "edit_position_create_open") })
                )
            }
        }

        /**
         * Stores edit_position_created.
         */
        class EditPositionCreated(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditPositionCreated = EditPositionCreated(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "edit_position_created") })
                )
            }
        }

        /**
         * Stores edit_position_open.
         */
        class EditPositionOpen(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditPositionOpen = EditPositionOpen(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "edit_position_open") })
                )
            }
        }

        /**
         * Stores edit_position_deleted. No position id is attached.
         */
        class EditPositionDeleted(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditPositionDeleted = EditPositionDeleted(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "edit_position_deleted") })
                )
            }
        }

        /**
         * Stores edit_position_saved.
         */
        class EditPositionSaved(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditPositionSaved = EditPositionSaved(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "edit_position_saved") })
                )
            }
        }

        /**
         * Stores edit_section_create_open, the section twin of the position create-open event.
         */
        class EditSectionCreateOpen(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditSectionCreateOpen = EditSectionCreateOpen(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "edit_section_create_open") })
                )
            }
        }

        /**
         * Stores edit_section_created.
         */
        class EditSectionCreated(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditSectionCreated = EditSectionCreated(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "edit_section_created") })
                )
            }
        }

        /**
         * Stores edit_section_open.
         */
        class EditSectionOpen(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditSectionOpen = EditSectionOpen(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "edit_section_open") })
                )
            }
        }

        /**
         * Stores edit_section_deleted.
         */
        class EditSectionDeleted(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditSectionDeleted = EditSectionDeleted(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "edit_section_deleted") })
                )
            }
        }

        /**
         * Stores edit_section_saved.
         */
        class EditSectionSaved(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditSectionSaved = EditSectionSaved(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "edit_section_saved") })
                )
            }
        }

        /**
         * Stores edit_templates_deleted, with plural templates. There is no count of deleted
         * templates.
         */
        class EditTemplatesDeleted(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: EditTemplatesDeleted = EditTemplatesDeleted(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "edit_templates_deleted") })
                )
            }
        }

        /**
         * Stores show_payroll_expenses_on.
         */
        class ShowPayrollExpensesOn(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShowPayrollExpensesOn = ShowPayrollExpensesOn(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "show_payroll_expenses_on") })
                )
            }
        }

        /**
         * Stores show_payroll_expenses_off.
         */
        class ShowPayrollExpensesOff(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ShowPayrollExpensesOff = ShowPayrollExpensesOff(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "show_payroll_expenses_off") })
                )
            }
        }

        /**
         * Stores sort_by_group. Each sort choice is its own class and instance.
         */
        class SortByGroup(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: SortByGroup = SortByGroup(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "sort_by_group") })
                )
            }
        }

        /**
         * Stores sort_by_employees.
         */
        class SortByEmployees(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: SortByEmployees = SortByEmployees(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "sort_by_employees") })
                )
            }
        }

        /**
         * Stores sort_by_positions.
         */
        class SortByPositions(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: SortByPositions = SortByPositions(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "sort_by_positions") })
                )
            }
        }

        /**
         * Stores view_week.
         */
        class ViewWeek(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: ViewWeek = ViewWeek(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "view_week") })
                )
            }
        }

        /**
         * Stores view_3_day. The digit is part of the literal, not derived from a count.
         */
        class View3Day(entity: AnalyticsEventGroupEntity, pairs: Array<out Pair<String, Any?>>) :
            AnalyticsEventEntity(entity, *pairs) {
            companion object {
                val event: View3Day = View3Day(
                    entity = ScheduleSettings,
                    pairs = arrayOf(ScheduleSettings.paramKeys.let { Pair("action", "view_3_day") })
                )
            }
        }
    }
    /**
     * App health events. Names are taken from the class names: group app_health, action
     * memory_warning, with whether the app was in the foreground and where the warning came from.
     */
    object AppHealth : AnalyticsEventGroupEntity {
        /**
         * Global Koin lookup for AppHealth. Unlike the other groups' events, MemoryWarning does
         * not read paramKeys, so building it does not touch this group's members beyond passing
         * the object.
         */
        override fun getKoin(): Koin = GlobalContext.get()

        /**
         * Group name app_health.
         */
        override val name: String
            get() = "app_health"

        /**
         * Built per call with three pairs and no paramKeys read. It stores the source's string
         * value, not the enum itself, so all three values are a String or a Boolean. For example,
         * MemoryWarning(true, Source.PROCESS_KILL) stores (action, memory_warning),
         * (in_foreground, true), (source, process_kill).
         */
        class MemoryWarning(inForeground: Boolean, source: Source) : AnalyticsEventEntity(
            AppHealth,
            Pair("action", "memory_warning"),
            Pair("in_foreground", inForeground),
            Pair("source", source.value)
        ) {
            /**
             * Maps each source to the string stored in the pair. The constructor reads value, not
             * the enum name, so a new constant needs its own string.
             */
            enum class Source(val value: String) {
                /**
                 * The only constant. Its value string happens to match its name in lowercase, but
                 * the stored pair depends only on the value argument.
                 */
                PROCESS_KILL("process_kill")
            }
        }
    }
}

/*
 * Converts a role key String into the string resource ID used to show that role in the user's
 * language. Each key is spelled exactly like the resource name it selects, so the when expression
 * is a fixed lookup from text to an R.string field. It keeps no state and has no call-order needs.
 * Any key it does not list resolves to the Manager role resource, so the result is always a usable
 * ID.
 */
package planday.feature.login.viewmodel.signup.helper

import androidx.annotation.StringRes
import planday.feature.login.R

@StringRes
fun String.toRoleStringRes(): Int =
    when (this) {
        "SignUp_Role_MedicalAssistant" -> R.string.SignUp_Role_MedicalAssistant
        "SignUp_Role_Inventory" -> R.string.SignUp_Role_Inventory
        "SignUp_Role_Warehouse" -> R.string.SignUp_Role_Warehouse
        "SignUp_Role_RetailStoreManager" -> R.string.SignUp_Role_RetailStoreManager
        "SignUp_Role_Manager" -> R.string.SignUp_Role_Manager
        "SignUp_Role_Telemarketer" -> R.string.SignUp_Role_Telemarketer
        "SignUp_Role_Cleaner" -> R.string.SignUp_Role_Cleaner
        "SignUp_Role_Agent" -> R.string.SignUp_Role_Agent
        "SignUp_Role_Nurse" -> R.string.SignUp_Role_Nurse
        "SignUp_Role_Sales" -> R.string.SignUp_Role_Sales
        "SignUp_Role_Usher" -> R.string.SignUp_Role_Usher
        "SignUp_Role_SousChef" -> R.string.SignUp_Role_SousChef
        "SignUp_Role_CateringManager" -> R.string.SignUp_Role_CateringManager
        "SignUp_Role_FitnessInstructor" -> R.string.SignUp_Role_FitnessInstructor
        "SignUp_Role_RegisteredNurse" -> R.string.SignUp_Role_RegisteredNurse
        "SignUp_Role_Runner" -> R.string.SignUp_Role_Runner
        "SignUp_Role_Server" -> R.string.SignUp_Role_Server
        "SignUp_Role_Cloakroom" -> R.string.SignUp_Role_Cloakroom
        "SignUp_Role_Waiter" -> R.string.SignUp_Role_Waiter
        "SignUp_Role_SwimmingInstructor" -> R.string.SignUp_Role_SwimmingInstructor
        "SignUp_Role_Concierge" -> R.string.SignUp_Role_Concierge
        "SignUp_Role_FloorSupervisor" -> R.string.SignUp_Role_FloorSupervisor
        "SignUp_Role_TrainingSpecialist" -> R.string.SignUp_Role_TrainingSpecialist
        "SignUp_Role_Sommelier" -> R.string.SignUp_Role_Sommelier
        "SignUp_Role_Dishwasher" -> R.string.SignUp_Role_Dishwasher
        "SignUp_Role_SalesAdvisor" -> R.string.SignUp_Role_SalesAdvisor
        "SignUp_Role_Caregiver" -> R.string.SignUp_Role_Caregiver
        "SignUp_Role_DeliveryDriver" -> R.string.SignUp_Role_DeliveryDriver
        "SignUp_Role_CustomerServiceRepresentative" -> R.string.SignUp_Role_CustomerServiceRepresentative
        "SignUp_Role_BoxOfficeManager" -> R.string.SignUp_Role_BoxOfficeManager
        "SignUp_Role_Receptionist" -> R.string.SignUp_Role_Receptionist
        "SignUp_Role_FrontDesk" -> R.string.SignUp_Role_FrontDesk
        "SignUp_Role_EventCoordinator" -> R.string.SignUp_Role_EventCoordinator
        "SignUp_Role_SupportWorker" -> R.string.SignUp_Role_SupportWorker
        "SignUp_Role_MaintenanceStaff" -> R.string.SignUp_Role_MaintenanceStaff
        "SignUp_Role_SalesClerk" -> R.string.SignUp_Role_SalesClerk
        "SignUp_Role_MassageTherapist" -> R.string.SignUp_Role_MassageTherapist
        "SignUp_Role_MenuPlanner" -> R.string.SignUp_Role_MenuPlanner
        "SignUp_Role_RetailAssistantManager" -> R.string.SignUp_Role_RetailAssistantManager
        "SignUp_Role_PastryChef" -> R.string.SignUp_Role_PastryChef
        "SignUp_Role_SeniorCarer" -> R.string.SignUp_Role_SeniorCarer
        "SignUp_Role_FacilityManager" -> R.string.SignUp_Role_FacilityManager
        "SignUp_Role_Chef" -> R.string.SignUp_Role_Chef
        "SignUp_Role_Host" -> R.string.SignUp_Role_Host
        "SignUp_Role_Porters" -> R.string.SignUp_Role_Porters
        "SignUp_Role_Potwash" -> R.string.SignUp_Role_Potwash
        "SignUp_Role_Barback" -> R.string.SignUp_Role_Barback
        "SignUp_Role_Barista" -> R.string.SignUp_Role_Barista
        "SignUp_Role_TeamLeader" -> R.string.SignUp_Role_TeamLeader
        "SignUp_Role_Supervisor" -> R.string.SignUp_Role_Supervisor
        "SignUp_Role_PersonalTrainer" -> R.string.SignUp_Role_PersonalTrainer
        "SignUp_Role_BoxOfficeAttendant" -> R.string.SignUp_Role_BoxOfficeAttendant
        "SignUp_Role_Security" -> R.string.SignUp_Role_Security
        "SignUp_Role_Housekeeping" -> R.string.SignUp_Role_Housekeeping
        "SignUp_Role_Bartender" -> R.string.SignUp_Role_Bartender
        "SignUp_Role_LineCook" -> R.string.SignUp_Role_LineCook
        "SignUp_Role_Pharmacist" -> R.string.SignUp_Role_Pharmacist
        "SignUp_Role_Cashier" -> R.string.SignUp_Role_Cashier
        else -> R.string.SignUp_Role_Manager
    }

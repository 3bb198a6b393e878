/*
 * Turns an industry label held as a plain String into the Android string resource ID of its
 * localised display text. One when expression compares the receiver with each listed label by
 * exact string equality and returns the matching resource. It keeps no state and needs no call
 * order. A label outside the listed keys still gets a usable ID, because the else branch falls
 * back to the Other resource.
 */
package planday.feature.login.viewmodel.signup.helper

import androidx.annotation.StringRes
import planday.feature.login.R

@StringRes
fun String.toIndustryStringRes(): Int =
    when (this) {
        "Hotels" -> R.string.SignUp_Industry_Hotels
        "Museums and Institutions" -> R.string.SignUp_Industry_MuseumsAndInstitutions
        "communications" -> R.string.SignUp_Industry_MediaCommunications
        "Events & Event Management" -> R.string.SignUp_Industry_EventsEventManagement
        "Facilities Management & Commercial Cleaning" -> R.string.SignUp_Industry_FacilitiesManagementCommercialCleaning
        "Construction" -> R.string.SignUp_Industry_Construction
        "Café & Restaurant" -> R.string.SignUp_Industry_CafeRestaurant
        "Sports" -> R.string.SignUp_Industry_Sports
        "Elderly Care Services" -> R.string.SignUp_Industry_ElderlyCareServices
        "Municipality" -> R.string.SignUp_Industry_Municipality
        "retail" -> R.string.SignUp_Industry_Retail
        "finance" -> R.string.SignUp_Industry_Finance
        "fitness" -> R.string.SignUp_Industry_WellnessFitness
        "Hospitals & Clinics" -> R.string.SignUp_Industry_HospitalsClinics
        "Veterinary Services" -> R.string.SignUp_Industry_VeterinaryServices
        "Advertising" -> R.string.SignUp_Industry_Advertising
        "Barber Shops & Beauty Salons" -> R.string.SignUp_Industry_BarberShopsBeautySalons
        "education" -> R.string.SignUp_Industry_Education
        "Primary/Secondary Education" -> R.string.SignUp_Industry_PrimarySecondaryEducation
        "hospitality" -> R.string.SignUp_Industry_Hospitality
        "Manufacturing" -> R.string.SignUp_Industry_Manufacturing
        "Performing Arts" -> R.string.SignUp_Industry_PerformingArts
        "Dental Offices" -> R.string.SignUp_Industry_DentalOffices
        "leisure" -> R.string.SignUp_Industry_EntertainmentLeisure
        "Media" -> R.string.SignUp_Industry_Media
        "Other" -> R.string.SignUp_Industry_Other
        "Press" -> R.string.SignUp_Industry_Press
        "Fitness & Dance Facilities" -> R.string.SignUp_Industry_FitnessDanceFacilities
        "Cleaning Services" -> R.string.SignUp_Industry_CleaningServices
        "Colleges & Universities" -> R.string.SignUp_Industry_CollegesUniversities
        "Real Estate" -> R.string.SignUp_Industry_RealEstate
        "Transportation" -> R.string.SignUp_Industry_Transportation
        "Logistics and Supply Chain" -> R.string.SignUp_Industry_LogisticsAndSupplyChain
        "medical" -> R.string.SignUp_Industry_HealthcareMedical
        "Retail Store" -> R.string.SignUp_Industry_RetailStore
        "Security" -> R.string.SignUp_Industry_Security
        "Bar, Pub & Nightclub" -> R.string.SignUp_Industry_BarPubNightclub
        "Staffing and Recruiting" -> R.string.SignUp_Industry_StaffingAndRecruiting
        "Accounting" -> R.string.SignUp_Industry_Accounting
        "software" -> R.string.SignUp_Industry_SoftwareITServices
        "Banking" -> R.string.SignUp_Industry_Banking
        "services" -> R.string.SignUp_Industry_ProfessionalServices
        "Software" -> R.string.SignUp_Industry_Software
        "Catering & Canteen" -> R.string.SignUp_Industry_CateringCanteen
        "Drug Stores & Pharmacies" -> R.string.SignUp_Industry_DrugStoresPharmacies
        "Entertainment, Cinemas & Fun Parks" -> R.string.SignUp_Industry_EntertainmentCinemasFunParks
        "Warehousing" -> R.string.SignUp_Industry_Warehousing
        "Non-Profit & Charitable Organizations" -> R.string.SignUp_Industry_NonProfitCharitableOrganizations
        "Childcare" -> R.string.SignUp_Industry_Childcare
        "transportation" -> R.string.SignUp_Industry_Transportation
        "Bakery" -> R.string.SignUp_Industry_Bakery
        "Call Center & Telemarketing" -> R.string.SignUp_Industry_CallCenterTelemarketing
        "Insurance" -> R.string.SignUp_Industry_Insurance
        else -> R.string.SignUp_Industry_Other
    }

/*
 * Builds one labelled sign-up input row that validates what the user entered and shows the result
 * as one of four states. The constructor reads styled attributes to pick a validation mode, which
 * decides whether a text field, a phone field with a country prefix, or a spinner ending in a hint
 * is shown. Losing focus, picking a spinner item or closing the prefix dialog runs validateInput,
 * which stores the value, sets state and calls updateViewForState to recolor the title and toggle
 * the check icons and error text. Phone numbers pass local checks first, then go to a validation
 * service whose callback sets the final state. Hosts read getState and getValue and hear about
 * changes through StateChangeListener.
 */
package com.dorvofen.ninetofiveapp.ui.customs

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.futuremind.recyclerviewfastscroll.FastScroller
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.models.ui.system.PhonePrefix
import com.dorvofen.ninetofiveapp.ui.adapter.PhoneCountryCodeAdapter
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.CustomEditText
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils
import com.dorvofen.ui.custom.FastScrollerViewProvider
import com.dorvofen.ui.utils.PDTypeface
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * All constructor overloads run the same init block; with null attrs the styled lookup yields
 * defaults, so the form falls back to normal text validation and the FULLNAME field type.
 */
open class SignUpForm @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) :
        LinearLayout(context, attrs, defStyle) {
    /**
     * inflate with a non-null root attaches the layout and returns that root, so this is the form
     * itself and rootView.findViewById searches the same tree as findViewById.
     */
    private val rootView: View

    private var titleView: TextView
    private var prefixView: TextView
    private var editText: CustomEditText
    private var checkmarkView: ImageView
    private var invalidMessage: TextView
    private var spinner: Spinner
    /**
     * Read from the styled attributes and used twice: as the edit text's hint and as the extra
     * last spinner entry that is shown before anything is picked.
     */
    private var spinnerHint: String? = ""
    /**
     * Not live text: for text modes it is copied from the edit text only when validateInput runs,
     * and for spinner modes it is set when a real item is picked, so getValue returns the last
     * validated or selected value.
     */
    private var value: String = ""

    /**
     * Holds one of the FORM_VALIDATION_* codes from the companion and selects both the view setup
     * in init and the rule branch in validateInput.
     */
    private var validationType: Int = 0
    private var fieldType: FieldType
    /**
     * Stores a State ordinal, not the enum; updateViewForState indexes State.values() with it, so
     * any value outside 0..3 throws.
     */
    private var state: Int = 0
    /**
     * Set to a prefix built from the device country code in phone mode, so getFullPhoneNumber can
     * rely on it there; other modes leave it null unless setPrefixData or setSelectedPrefix
     * assigns it.
     */
    private var selectedPrefix: PhonePrefix? = null
    /**
     * Validation runs on blur only, so typing never changes state until the field or spinner loses
     * focus.
     */
    private val focusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { _, focus ->
        run {
            if (!focus) {
                validateInput()
            }
        }
    }
    private var stateChangeListener: StateChangeListener? = null
    /**
     * Read by the prefix dialog each time it opens, so a later setPrefixData call replaces the
     * list that the next dialog shows.
     */
    private var phonePrefixes: MutableList<PhonePrefix>? = null
    /**
     * Color for settled text: validateInput applies it to non-empty input and the spinner uses it
     * for the hint entry; the default is grey_10.
     */
    private var defaultTextColor: Int = 0

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.bp_signup_edit_field, this)
        titleView = rootView.findViewById(R.id.tv_hint_title)
        prefixView = rootView.findViewById(R.id.txt_prefix_phone_number)
        editText = rootView.findViewById(R.id.et_information) as CustomEditText
        checkmarkView = rootView.findViewById(R.id.checkmark)
        invalidMessage = rootView.findViewById(R.id.tv_invalid_message)
        spinner = rootView.findViewById<Spinner>(R.id.spinner)
        spinner.isFocusableInTouchMode = true

        // The getters below use positional indexes into R.styleable.SignUpForm, so reordering the
        // declared attributes changes which value each line reads.
        val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.SignUpForm, defStyle, 0
        )

        titleView.setText(a.getString(4))
        invalidMessage.setText(a.getString(5))
        spinnerHint = a.getString(2)
        val hintStr = spinnerHint
        defaultTextColor = a.getColor(1, resources.getColor(R.color.grey_10))
        validationType = a.getInt(7, FORM_VALIDATION_NORMAL)

        // The attribute holds an enum ordinal; a value above 5 would throw here when indexing
        // FieldType.values().
        fieldType = FieldType.values()[a.getInt(6, SignUpForm.FieldType.FULLNAME.ordinal)]
        state = SignUpForm.State.INIT.ordinal

        // Codes not listed here leave the edit text with its layout-defined input type.
        when (validationType) {
            FORM_VALIDATION_NORMAL -> editText.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_CLASS_TEXT
            FORM_VALIDATION_EMAIL -> {
                // The raw type is set first, then inputType replaces it with the
                // class-plus-variation combination the keyboard uses for email.
                editText.setRawInputType(InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS)
                editText.apply {
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }
            }
            FORM_VALIDATION_PASSWORD -> editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Spinner modes hide the text field and underline and show the spinner; the spinner
            // contents are filled further down once visibility is settled.
            FORM_VALIDATION_NUMBER_OF_EMPLOYEES, FORM_VALIDATION_INDUSTRY -> {
                editText.visibility = View.GONE
                spinner.visibility = View.VISIBLE
                titleView.setTextColor(context.getColor(R.color.grey_70))
                val underlineView = findViewById<View>(R.id.underline)
                underlineView.visibility = View.GONE
            }
            // Phone mode shows the prefix label and its divider and seeds the prefix from the
            // device country code, which getFullPhoneNumber later prepends.
            FORM_VALIDATION_PHONE -> {
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                prefixView.visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.prefix_phone_divider).visibility = View.VISIBLE
                selectedPrefix = PhonePrefix()
                selectedPrefix!!.phone_prefix = PlandayUtils.getCountryCode(context)
                prefixView.text = PlandayUtils.getCountryCode(context)
            }
            FORM_VALIDATION_COMPANY -> editText.inputType = InputType.TYPE_CLASS_TEXT
        }
        value = ""
        // The spinner hint attribute also serves as the text hint, so one attribute covers both
        // kinds of field.
        editText.hint = hintStr

        val type = PDTypeface.Regular.instance
        editText.setTypeface(ResourcesCompat.getFont(context, type.fontRes))

        editText.onFocusChangeListener = focusChangeListener
        // Any edit resets the text to grey_70; validateInput switches non-empty text to
        // defaultTextColor, so the color marks whether the text has changed since the last
        // validation.
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                editText.setTextColor(resources.getColor(R.color.grey_70))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                editText.setTextColor(resources.getColor(R.color.grey_70))
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                editText.setTextColor(resources.getColor(R.color.grey_70))
            }

        })

        // Checking visibility instead of the code means only the two spinner modes reach
        // setupSpinner, because only they made the spinner visible above.
        if (spinner.getVisibility() == View.VISIBLE) {
            when (validationType) {
                FORM_VALIDATION_NUMBER_OF_EMPLOYEES -> {
                    val items = resources.getStringArray(R.array.sign_up_number_of_employee)
                    setupSpinner(items)
                }
                FORM_VALIDATION_INDUSTRY -> {
                    val items = resources.getStringArray(R.array.sign_up_industry)
                    setupSpinner(items)
                }

            }

        }
        // Renders the INIT state so the title color, hidden icons and hidden error text match
        // before any input; the typed array is recycled only after all reads are done.
        updateViewForState(state)
        a.recycle()
    }

    /**
     * Joins prefix and digits with no separator; a prefix of "+45" and digits "20304050" give
     * "+4520304050". Throws if no prefix is set, so only phone mode calls it.
     */
    private fun getFullPhoneNumber(): String {
        return "${selectedPrefix!!.phone_prefix}${editText.text}"
    }


    /**
     * Blur on the spinner also triggers validateInput through the shared focus listener, so
     * leaving an unpicked spinner marks it INVALID.
     */
    private fun setupSpinner(items: Array<out String>) {
        spinner.setOnFocusChangeListener(focusChangeListener)
        // No explicit forward-focus target is set.
        spinner.setNextFocusForwardId(View.NO_ID)
        val itemsArray = ArrayList<String?>()
        itemsArray.addAll(items)
        itemsArray.add(spinnerHint)
        // The backing list has the real items plus the hint at index items.size, but getCount
        // reports only items.size, so the drop-down never lists the hint. With 5 items the list
        // holds 6 entries, the count is 5, and the hint sits at index 5.
        val aa = object : ArrayAdapter<String?>(context, R.layout.spinner_item_selected, itemsArray) {
            override fun getCount(): Int {
                return items.size // Truncate the list
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val v = super.getView(position, convertView, parent)
                // Position items.size is only reached for the selected view after
                // setSelection(items.size); it shows the hint as hint text, not as a value.
                if (position == items.size) {
                    v.findViewById<TextView>(android.R.id.text1).hint = getItem(items.size)
                }
                v.findViewById<TextView>(android.R.id.text1).setTextColor(context.getColor(R.color.grey_10))
                v.findViewById<TextView>(android.R.id.text1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                return v
            }

        }
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            // Position items.size is the hint selected at setup and only recolors the text; a real
            // pick stores value, clears focus and validates, so the spinner turns VALID without
            // needing blur.
            override fun onItemSelected(parent: AdapterView<*>, v: View?, position: Int, id: Long) {
                val text1: TextView? = v as TextView?

                if (text1 != null) {
                    text1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    text1.isSingleLine = true
                    text1.ellipsize = TextUtils.TruncateAt.MARQUEE
                    if (position < items.size) {
                        // itemsArray is used instead of items; both agree below items.size, so the
                        // cast to String cannot meet the null hint here.
                        value = itemsArray[position] as String
                        text1.text = value
                        text1.setTextColor(resources.getColor(R.color.grey_30))
                        spinner.setSelection(position)
                        spinner.clearFocus()
                        validateInput()
                        updateViewForState(state)
                    } else if (position == items.size) {
                        text1.setTextColor(defaultTextColor)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        spinner.adapter = aa
        // Selecting the hidden hint index makes the closed spinner show the hint while value stays
        // empty, so validation fails until a real item is picked.
        spinner.setSelection(items.size)
    }

    /**
     * Swaps the underline between blue_50 and grey_20; INVALID and VALID both reset it to grey_20,
     * and highlighting is otherwise left to callers.
     */
    fun setUnderlineHighlighted(highLighted: Boolean) {
        if (highLighted) {
            findViewById<View>(R.id.underline).setBackgroundColor(this@SignUpForm.context.getColor(R.color.blue_50))
        } else {
            findViewById<View>(R.id.underline).setBackgroundColor(this@SignUpForm.context.getColor(R.color.grey_20))
        }
    }

    /**
     * The first when sets title color, hint and check icons per state; the second sets only the
     * checkmark and error text visibility. Spinner modes keep a grey 16sp title in every state
     * except INVALID, which turns every title red.
     */
    fun updateViewForState(state: Int) {
        when (com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.values()[state]) {
            com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.INIT -> {

                if ((validationType == com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.Companion.FORM_VALIDATION_NUMBER_OF_EMPLOYEES)
                    || (validationType == com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.Companion.FORM_VALIDATION_INDUSTRY)) {
                    titleView.setTextColor(this.context.getColor(R.color.grey_70))
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

                } else {
                    titleView.setTextColor(this.context.getColor(R.color.blue_50))
                }
                //Reset to default hint
                editText.setHint(spinnerHint)
                findViewById<View>(R.id.ivSpinnerCheck).visibility = View.GONE
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.IN_PROGRESS -> {

                if ((validationType == com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.Companion.FORM_VALIDATION_NUMBER_OF_EMPLOYEES)
                    || (validationType == com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.Companion.FORM_VALIDATION_INDUSTRY)) {
                    titleView.setTextColor(this.context.getColor(R.color.grey_70))
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                } else {
                    titleView.setTextColor(this.context.getColor(R.color.blue_50))
                }
                // Shown while the phone service is checking; both checkmarks are hidden so no
                // stale result remains visible.
                editText.setTextColor(resources.getColor(R.color.grey_70))
                checkmarkView.visibility = View.INVISIBLE
                titleView.visibility = View.VISIBLE
                findViewById<View>(R.id.ivSpinnerCheck).visibility = View.GONE
            }
            com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.INVALID -> {

                //Hide all icons
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                titleView.setTextColor(this.context.getColor(R.color.red_50))
                findViewById<View>(R.id.ivSpinnerCheck).visibility = View.GONE

                setUnderlineHighlighted(false)

            }
            com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.VALID -> {

                if ((validationType == com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.Companion.FORM_VALIDATION_NUMBER_OF_EMPLOYEES)
                    || (validationType == com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.Companion.FORM_VALIDATION_INDUSTRY)) {
                    titleView.setTextColor(this.context.getColor(R.color.grey_70))
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    findViewById<View>(R.id.ivSpinnerCheck).visibility = View.VISIBLE

                } else {
                    titleView.setTextColor(this.context.getColor(R.color.blue_50))
                }
                // Text fields show the check drawable inside the edit text, while spinner modes
                // show the separate ivSpinnerCheck view.
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_blue, 0)
                editText.setTextColor(resources.getColor(R.color.grey_70))
                // If the edit text still has focus, clearing it fires the focus listener, so
                // validateInput runs once more and reaches VALID again without a second blur
                // event.
                editText.clearFocus()

                // Fires every time the VALID view is applied, including repeated validations of
                // the same input, so listeners must tolerate duplicates.
                stateChangeListener?.onValidInput()

                setUnderlineHighlighted(false)

            }
        }
        when (com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.values()[state]) {
            com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.INIT -> {
                checkmarkView.visibility = View.INVISIBLE
                invalidMessage.visibility = View.GONE

            }

            com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.IN_PROGRESS -> {
                checkmarkView.visibility = View.INVISIBLE
                invalidMessage.visibility = View.GONE

            }

            com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.INVALID -> {
                checkmarkView.visibility = View.INVISIBLE
                invalidMessage.visibility = View.VISIBLE
            }

            com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.VALID -> {
                checkmarkView.visibility = View.VISIBLE
                invalidMessage.visibility = View.GONE

            }
        }

    }

    /**
     * Each branch sets state, and phone mode may also start an async check; then listeners are
     * told and the view is redrawn. The sequence is: store value, choose state, notify, render.
     */
    fun validateInput() {
        if(com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.Companion.isNotEmpty(editText.text.toString())) {
            editText.setTextColor(defaultTextColor)
        }
        when (validationType) {
            com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.Companion.FORM_VALIDATION_NORMAL -> {
                value = editText.text.toString()
                // NORMAL input is valid when it has at least two characters, no "@", no digit and
                // no fixed brand word in any case. "Jo" passes; "J", "Anna2" and "a@b" fail.
                if (com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.Companion.isNotEmpty(value)
                        && !value.contains("@")
                        && !(value.lowercase(Locale.getDefault()).contains("acmeshift"))
                        && !(value.lowercase(Locale.getDefault()).matches(Regex(pattern = ".*\\d+.*")))
                        && value.length >= 2
                ) {
                    state = com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.VALID.ordinal
                } else
                    state = com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.INVALID.ordinal

            }
            com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.Companion.FORM_VALIDATION_EMAIL -> {
                value = editText.text.toString()
                var isValid = false
                // Input holding either marker skips the pattern check; everything else must match
                // the platform's EMAIL_ADDRESS pattern.
                if (value.contains("#staging") || value.contains("#ignorevalidation"))
                    isValid = true
                else isValid = Patterns.EMAIL_ADDRESS.matcher(value).matches()

                if (isValid) {
                    state = com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.VALID.ordinal
                } else
                    state = com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.INVALID.ordinal
            }

            com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.Companion.FORM_VALIDATION_PASSWORD -> {
                value = editText.text.toString()
                // The only rule is length: at least eight characters of any kind, so "abcdefgh" is
                // valid and "abcdefg" is not.
                val regex = "^.{8,}$"
                val pattern = Pattern.compile(regex)
                val matcher: Matcher = pattern.matcher(value)
                if (matcher.matches()) {
                    state = com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.VALID.ordinal
                } else
                    state = com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.INVALID.ordinal
            }

            // Spinner modes check the value stored by the selection listener, not the hidden edit
            // text; the hint selection leaves it empty, which gives INVALID.
            com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.Companion.FORM_VALIDATION_NUMBER_OF_EMPLOYEES -> {
                state = if (com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.Companion.isNotEmpty(value)) {
                    com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.VALID.ordinal
                } else {
                    com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.INVALID.ordinal
                }
            }
            com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.Companion.FORM_VALIDATION_INDUSTRY -> {
                state = if (com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.Companion.isNotEmpty(value)) {
                    com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.VALID.ordinal
                } else {
                    com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.INVALID.ordinal
                }
            }
            com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.Companion.FORM_VALIDATION_COMPANY -> {
                value = editText.text.toString()
                // Entries are matched whole, not as substrings, so "Homework" passes while "home"
                // is rejected.
                val listOfUnAllowedNames = arrayOf("@", "acmeshift", "Abc", "Home", "Private", "Mine", "School", "Work", "None", "N/a", "Na", "Me", "Self-Employed", "Self Employed", "Personal", "My Work", "Company Placeholder", "Asda", "Self", "Xyz", "123", "Demo", "Egenföretagare", "Egen företagare", "Selvstændig", "selvstendige", "privat", "egen", "myself", "Eget", "Company", "Company Name", "My Company", "Meine Firma", "Selvstændig Virksomhed", "Min Firma", "Test", "Testing", "Unknown", "Zuhause", "Zu Hause")

                if (com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.Companion.isNotEmpty(value)
                        && value.length >= 2
                ) {
                    var invalidInputFound = false
                    listOfUnAllowedNames.forEach {
                        // Both sides are lower-cased and trimmed before comparing, so " HOME "
                        // equals "Home"; the stored value keeps its original spacing.
                        // return@forEach only moves on to the next entry, and the flag records
                        // that a match was found.
                        if (value.lowercase(Locale.getDefault()).trim { it <= ' ' } == it.lowercase(Locale.getDefault()).trim { it <= ' ' }) {
                            state = com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.INVALID.ordinal
                            invalidInputFound = true
                            return@forEach
                        }
                    }
                    if (!invalidInputFound)
                        state = com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.VALID.ordinal
                } else
                    state = com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.INVALID.ordinal

            }
            com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.Companion.FORM_VALIDATION_PHONE -> {
                value = editText.text.toString()
                // Reject numbers containing trivial digit sequences before asking the service
                var validationStarted = false
                // Numbers shorter than seven digits never reach the service and end INVALID
                // through validationStarted.
                if (value.length >= 7) {
                    // Any number that contains one of these seven-digit runs is rejected locally;
                    // "5550000000" holds "0000000" and fails without a service call.
                    val invalidLists = arrayOf("1234567", "0000000", "1111111", "2222222", "3333333", "4444444", "5555555", "6666666", "7777777", "8888888", "9999999")
                    var invalidFound = false
                    invalidLists.forEach {
                        if (value.contains(it)) {
                            invalidFound = true
                            return@forEach
                        }
                    }
                    if (!invalidFound) {
                        if (com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.Companion.isNotEmpty(value)) {
                            // The callback repeats the tail of validateInput for the final answer:
                            // set VALID or INVALID, notify, then redraw.
                            val phoneValidationListener = object :
                                    com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.PhoneValidationListener {
                                override fun onPhoneValidated(isValid: Boolean) {
                                    state =
                                            if (isValid) com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.VALID.ordinal else com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.INVALID.ordinal
                                    stateChangeListener?.onValidationChanged()
                                    updateViewForState(state)
                                }
                            }
                            // IN_PROGRESS is shown before the request starts, so the UI shows the
                            // check is pending while waiting for the callback.
                            state = com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.IN_PROGRESS.ordinal
                            updateViewForState(state)
                            val phoneService = ServiceFactory.getInstance<com.dorvofen.ninetofiveapp.core.PhoneValidationService>(
                                    com.dorvofen.ninetofiveapp.core.PhoneValidationService::class.java
                            )
                            // The full number is sent with credentials taken from string
                            // resources; the result arrives only through phoneValidationListener.
                            phoneService.validatePhoneNumberWithCredentials(resources.getString(R.string.twilio_account_sid), resources.getString(R.string.twilio_auth_token), getFullPhoneNumber(), phoneValidationListener)

                            validationStarted = true
                        }
                    }
                }
                // Any phone path that did not start a service check ends INVALID here.
                if (!validationStarted) {
                    state = com.dorvofen.ninetofiveapp.ui.customs.SignUpForm.State.INVALID.ordinal
                }
            }
        }
        // Runs for every mode; in phone mode it reports the state current at this moment, usually
        // IN_PROGRESS, and the callback reports the final state later.
        stateChangeListener?.onValidationChanged()
        updateViewForState(state)
    }

    fun getEditText(): CustomEditText {
        return editText
    }

    fun getSelectedPrefix(): PhonePrefix? {
        return selectedPrefix
    }

    fun getState(): Int {
        return state
    }

    /**
     * For text modes this may lag behind the edit text, since it is refreshed only by
     * validateInput.
     */
    fun getValue(): String {
        return value
    }

    fun getmSpinner(): Spinner {
        return spinner
    }

    /**
     * Focusability is passed to the inner edit text only; the container's own focus flag is not
     * changed.
     */
    override fun setFocusable(focusable: Boolean) {
        editText.isFocusable = focusable
    }

    /**
     * Replaces the internal blur listener on the edit text, so validation on blur stops unless the
     * new listener calls validateInput itself.
     */
    override fun setOnFocusChangeListener(flistener: View.OnFocusChangeListener?) {
        editText.onFocusChangeListener = flistener
    }

    /**
     * Sets the prefix list used by the picker, optionally applies a default prefix, and makes the
     * prefix label open a picker dialog whose dismissal updates the selection.
     */
    fun setPrefixData(
            prefixes: MutableList<PhonePrefix>?,
            defaultPhonePrefix: String?,
            selectedListener: PhonePrefixSelected
    ) {
        phonePrefixes = prefixes
        val phonePrefixTv = prefixView
        // A null or blank default leaves the current label and selectedPrefix unchanged.
        if (defaultPhonePrefix != null && defaultPhonePrefix.trim { it <= ' ' }.isNotEmpty()) {
            phonePrefixTv.text = defaultPhonePrefix

            var defaultPhonePrefixObj: PhonePrefix? = null
            if (prefixes != null) {
                for (i in 0 until prefixes.size) {
                    // Case-insensitive match. If nothing matches, the text still shows the
                    // default, and the selected prefix is built from the default string.
                    if (prefixes[i].phone_prefix.equals(defaultPhonePrefix, true)) {
                        defaultPhonePrefixObj = prefixes[i]
                        break
                    }
                }
            }
            setSelectedPrefix(defaultPhonePrefixObj ?: PhonePrefix().apply { phone_prefix = defaultPhonePrefix })
        }

        // Each click builds a new dialog and adapter from the current list and selection, so the
        // dialog reflects the latest setPrefixData call.
        phonePrefixTv.setOnClickListener { view ->
            val dialog = Dialog(context)
            PlandayUtils.hideKeyboard(context, view)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.recycler_view_phone_country_code)
            val recyclerView = dialog.findViewById<RecyclerView>(R.id.recycler_view)
            val fastScroll = dialog.findViewById<FastScroller>(R.id.fastScroller)
            fastScroll.setViewProvider(FastScrollerViewProvider())
            val adapter = PhoneCountryCodeAdapter().apply {
                this.dialog = dialog
                this.prefixes = phonePrefixes
                selectedPrefix = this@SignUpForm.selectedPrefix
            }
            recyclerView.adapter = adapter
            fastScroll.setRecyclerView(recyclerView)
            setRecyclerViewLayoutManager(recyclerView)
            dialog.setCancelable(true)
            // Cancelling also dismisses, so the adapter's current selection is adopted either way;
            // the number is revalidated only when digits are present, so an empty field does not
            // turn red.
            dialog.setOnDismissListener { _ ->
                setSelectedPrefix(adapter.selectedPrefix)
                phonePrefixTv.text = adapter.selectedPrefix.phone_prefix
                selectedPrefix?.let {
                    selectedListener.onPrefixSelected()
                }

                if (!TextUtils.isEmpty(editText.text.toString())) {
                    validateInput()
                }
            }
            dialog.show()
        }
    }

    /**
     * Keeps the scroll position when a LinearLayoutManager is already set; a fresh RecyclerView
     * has none and starts at 0. Orientation 1 is vertical, not reversed.
     */
    fun setRecyclerViewLayoutManager(recyclerView: RecyclerView) {
        var scrollPosition = 0

        // If a layout manager has already been set, get current scroll position.
        if (recyclerView.layoutManager != null) {
            scrollPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.getContext(), 1, false)
        recyclerView.scrollToPosition(scrollPosition)
    }

    fun setSelectedPrefix(selectedPrefix: PhonePrefix?) {
        this.selectedPrefix = selectedPrefix
    }

    /**
     * Overrides state from outside and redraws without validating or calling onValidationChanged.
     */
    fun setState(state: Int) {
        this.state = state
        updateViewForState(state)

    }

    fun setStateChangeListener(stateChangeListener: StateChangeListener?) {
        this.stateChangeListener = stateChangeListener
    }


    interface PhonePrefixSelected {
        fun onPrefixSelected()
    }

    /**
     * onValidationChanged follows each validateInput run and each phone service result;
     * onValidInput fires each time the VALID view is drawn.
     */
    interface StateChangeListener {
        fun onValidInput()
        fun onValidationChanged()
    }


    /**
     * Rows come from getDropDownView; the first row gets a grey_05 background and every other row
     * white.
     */
    open class HighLightArrayAdapter protected constructor() : ArrayAdapter<CharSequence?>(null, 0) {
        final override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
        ): View {
            val v =
                    super.getDropDownView(position, convertView, parent)
            if (position == 0) {
                v.setBackgroundColor(context.resources.getColor(R.color.grey_05))
            } else
                v.setBackgroundColor(context.resources.getColor(R.color.white))
            return v
        }
    }

    /**
     * Only ordinals of these values are stored in state and passed to setState, so reordering them
     * changes the meaning of stored ints.
     */
    enum class State {
        INIT,
        IN_PROGRESS,
        INVALID,
        VALID
    }

    /**
     * Read by ordinal from the styled attributes in init, so this order must follow the attribute
     * values used in layouts.
     */
    enum class FieldType {
        FULLNAME,
        EMAIL,
        COMPANY_NAME,
        NUM_OF_EMPLOYEES,
        INDUSTRY,
        PHONE_NUMBER
    }

    /**
     * Callback for the phone service; validateInput supplies an instance that turns the boolean
     * into VALID or INVALID.
     */
    interface PhoneValidationListener {
        fun onPhoneValidated(isValid: Boolean)
    }

    /**
     * These codes are the attribute values for the validation mode; 4 is industry and 5 phone, so
     * the numbers must match the values the layouts set.
     */
    companion object {
        private const val FORM_VALIDATION_NORMAL = 0
        private const val FORM_VALIDATION_EMAIL = 1
        private const val FORM_VALIDATION_PASSWORD = 2
        private const val FORM_VALIDATION_NUMBER_OF_EMPLOYEES = 3
        private const val FORM_VALIDATION_PHONE = 5
        private const val FORM_VALIDATION_COMPANY = 6
        private const val FORM_VALIDATION_INDUSTRY = 4
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun isNotEmpty(str: String?): Boolean {
            if (str == null || str.isEmpty()) return false

            return true
        }
    }
}

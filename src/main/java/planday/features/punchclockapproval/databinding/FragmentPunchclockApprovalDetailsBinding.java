/*
 * Binds the punch clock approval details layout to typed fields for its header texts, toolbar,
 * approve button, break switch, calendar and row items. inflate creates the view tree from
 * fragment_punchclock_approval_details without a parent and hands it to bind. bind looks up every
 * required child in a fixed order, casting each to its widget type. Only when all are found does
 * it build the binding through the constructor; the first missing id ends the search and is
 * reported in a NullPointerException.
 */
package planday.features.punchclockapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.custom.CalendarSheet;
import com.dorvofen.ui.custom.OneLineRowItem;
import com.dorvofen.ui.custom.OneLineSpreadRowItem;
import com.dorvofen.ui.custom.TwoLineRowItem;
import de.hdodenhof.circleimageview.CircleImageView;

import planday.features.punchclockapproval.R;

/**
 * Each field is final and set once in the constructor, so a binding always points at the views
 * found at bind time.
 */
public final class FragmentPunchclockApprovalDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by the unprefixed id contentContainer, while most other fields drop a pcaDetails
   * prefix from their id; for example, abbrevName comes from pcaDetailsAbbrevName.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView abbrevName;

  @NonNull
  public final ImageButton approveButton;

  @NonNull
  public final TwoLineRowItem approvedTime;

  /**
   * Typed as plain View, so a view of any widget class with the id pcaDetailsBackground is
   * accepted without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final SwitchCompat breakSwitch;

  @NonNull
  public final OneLineRowItem breakTime;

  @NonNull
  public final TwoLineRowItem breakTimeMultiple;

  @NonNull
  public final TextView department;

  @NonNull
  public final TwoLineRowItem employeeGroup;

  @NonNull
  public final TextView name;

  @NonNull
  public final TwoLineRowItem note;

  @NonNull
  public final OneLineSpreadRowItem paidTime;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final TwoLineRowItem punchTime;

  @NonNull
  public final CalendarSheet shiftCalendar;

  @NonNull
  public final TwoLineRowItem shiftTime;

  @NonNull
  public final TwoLineRowItem shiftType;

  /**
   * Same class as profilePic, written with its fully qualified name.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView shiftTypeColor;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A plain View bound from the unprefixed id view, accepted whatever its widget class.
   */
  @NonNull
  public final View view;

  /**
   * Arguments are positional and include several of the same type, such as seven TwoLineRowItem
   * values and three TextView values; swapping two of them still compiles but binds the wrong
   * rows.
   */
  public FragmentPunchclockApprovalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull TextView abbrevName,
      @NonNull ImageButton approveButton, @NonNull TwoLineRowItem approvedTime,
      @NonNull View background, @NonNull SwitchCompat breakSwitch,
      @NonNull OneLineRowItem breakTime, @NonNull TwoLineRowItem breakTimeMultiple,
      @NonNull TextView department, @NonNull TwoLineRowItem employeeGroup, @NonNull TextView name,
      @NonNull TwoLineRowItem note, @NonNull OneLineSpreadRowItem paidTime,
      @NonNull CircleImageView profilePic, @NonNull TwoLineRowItem punchTime,
      @NonNull CalendarSheet shiftCalendar, @NonNull TwoLineRowItem shiftTime,
      @NonNull TwoLineRowItem shiftType,
      @NonNull de.hdodenhof.circleimageview.CircleImageView shiftTypeColor,
      @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.abbrevName = abbrevName;
    this.approveButton = approveButton;
    this.approvedTime = approvedTime;
    this.background = background;
    this.breakSwitch = breakSwitch;
    this.breakTime = breakTime;
    this.breakTimeMultiple = breakTimeMultiple;
    this.department = department;
    this.employeeGroup = employeeGroup;
    this.name = name;
    this.note = note;
    this.paidTime = paidTime;
    this.profilePic = profilePic;
    this.punchTime = punchTime;
    this.shiftCalendar = shiftCalendar;
    this.shiftTime = shiftTime;
    this.shiftType = shiftType;
    this.shiftTypeColor = shiftTypeColor;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunchclockApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere; the
    // caller adds getRoot() to its own container.
    return bind(inflater.inflate(R.layout.fragment_punchclock_approval_details, null, false));
  }

  @NonNull
  public static FragmentPunchclockApprovalDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Every lookup stores its id in id before searching and breaks to the same label, so the error
    // path names the most recent id tried. Example: if pcaDetailsName and pcaDetailsNote are both
    // absent, the search stops at pcaDetailsName and only that name appears in the message.
    missingId: {
      id = R.id.contentContainer;
      // findChildViewById returns null when no match exists; a view that exists with the wrong
      // class throws ClassCastException at the cast instead.
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.pcaDetailsAbbrevName;
      TextView abbrevName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abbrevName == null) {
        break missingId;
      }

      id = R.id.pcaDetailsApproveButton;
      ImageButton approveButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (approveButton == null) {
        break missingId;
      }

      id = R.id.pcaDetailsApprovedTime;
      TwoLineRowItem approvedTime = (TwoLineRowItem) ViewBindings.findChildViewById(rootView, id);
      if (approvedTime == null) {
        break missingId;
      }

      id = R.id.pcaDetailsBackground;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.pcaDetailsBreakSwitch;
      SwitchCompat breakSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (breakSwitch == null) {
        break missingId;
      }

      id = R.id.pcaDetailsBreakTime;
      OneLineRowItem breakTime = (OneLineRowItem) ViewBindings.findChildViewById(rootView, id);
      if (breakTime == null) {
        break missingId;
      }

      id = R.id.pcaDetailsBreakTimeMultiple;
      TwoLineRowItem breakTimeMultiple = (TwoLineRowItem) ViewBindings.findChildViewById(rootView, id);
      if (breakTimeMultiple == null) {
        break missingId;
      }

      id = R.id.pcaDetailsDepartment;
      TextView department = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.pcaDetailsEmployeeGroup;
      TwoLineRowItem employeeGroup = (TwoLineRowItem) ViewBindings.findChildViewById(rootView, id);
      if (employeeGroup == null) {
        break missingId;
      }

      id = R.id.pcaDetailsName;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pcaDetailsNote;
      TwoLineRowItem note = (TwoLineRowItem) ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.pcaDetailsPaidTime;
      OneLineSpreadRowItem paidTime = (OneLineSpreadRowItem) ViewBindings.findChildViewById(rootView, id);
      if (paidTime == null) {
        break missingId;
      }

      id = R.id.pcaDetailsProfilePic;
      CircleImageView profilePic = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.pcaDetailsPunchTime;
      TwoLineRowItem punchTime = (TwoLineRowItem) ViewBindings.findChildViewById(rootView, id);
      if (punchTime == null) {
        break missingId;
      }

      // The scroll view is only checked for presence and no field receives it, yet bind still
      // fails if it is absent.
      id = R.id.pcaDetailsScrollview;
      ScrollView pcaDetailsScrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (pcaDetailsScrollview == null) {
        break missingId;
      }

      id = R.id.pcaDetailsShiftCalendar;
      CalendarSheet shiftCalendar = (CalendarSheet) ViewBindings.findChildViewById(rootView, id);
      if (shiftCalendar == null) {
        break missingId;
      }

      id = R.id.pcaDetailsShiftTime;
      TwoLineRowItem shiftTime = (TwoLineRowItem) ViewBindings.findChildViewById(rootView, id);
      if (shiftTime == null) {
        break missingId;
      }

      id = R.id.pcaDetailsShiftType;
      TwoLineRowItem shiftType = (TwoLineRowItem) ViewBindings.findChildViewById(rootView, id);
      if (shiftType == null) {
        break missingId;
      }

      id = R.id.pcaDetailsShiftTypeColor;
      de.hdodenhof.circleimageview.CircleImageView shiftTypeColor =
          (de.hdodenhof.circleimageview.CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (shiftTypeColor == null) {
        break missingId;
      }

      id = R.id.pcaDetailsToolbarTop;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all child checks pass, and it throws
      // ClassCastException if the layout root is another type.
      return new FragmentPunchclockApprovalDetailsBinding((ConstraintLayout) rootView,
          contentContainer, abbrevName, approveButton, approvedTime, background, breakSwitch,
          breakTime, breakTimeMultiple, department, employeeGroup, name, note, paidTime, profilePic,
          punchTime, shiftCalendar, shiftTime, shiftType, shiftTypeColor, toolbar, view);
    }
    // Turns the recorded id into its full resource name so the message is readable.
    // getResourceName itself throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

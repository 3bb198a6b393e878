/*
 * Static helpers shared by the app's screens: unit and color conversions, bitmap encoding and EXIF
 * rotation, keyboard and network checks, avatar loading, and lookups of phone prefixes and portal
 * colors. Two dialog flows, showMessageDialog and showUpgradeDialog, decide from a message or an
 * upgrade result whether to show a Material dialog. Static flags are shared across the process:
 * each flow sets its own flag when it shows its dialog and returns early while that flag is set.
 * Screen density is cached in a static field on first use, so later calls reuse the value from the
 * first context.
 */
package com.dorvofen.ninetofiveapp.utils.view;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.enums.view.AppUpgradeStatus;
import com.dorvofen.ninetofiveapp.enums.view.UpgradeLevel;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.biz.utils.Optional;
import com.dorvofen.ninetofiveapp.models.ui.Portal;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso;
import com.dorvofen.ninetofiveapp.utils.application.BPUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dorvofen.ninetofiveapp.models.ui.system.PhonePrefix;
import com.dorvofen.ninetofiveapp.models.ui.system.VersionUpgrade;
import com.dorvofen.ninetofiveapp.models.ui.system.VersionUpgradeResult;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityDialogClickListener;
import unnamed.CancelDismissListener;
import unnamed.DismissDialogListener2;
import unnamed.UpgradeDismissListener;
import unnamed.UserIdPreferenceUpdater;

public class PlandayUtils {

  /**
   * Ten color resource ids; getPortalColor picks one by the portal's list position modulo the
   * length, so positions 0 and 10 share an entry.
   */
  public static final Integer[] colorPalette = new Integer[]{
      R.color.red_40, R.color.red_20, R.color.yellow_10, R.color.yellow_10,
      R.color.orange_20, R.color.red_20, R.color.yellow_10, R.color.yellow_10,
      R.color.red_30, R.color.grey_70
  };
  /**
   * Zero means not yet measured; getDensityUnit fills it from the first context it receives and
   * never re-reads it, so later contexts get that first value.
   */
  public static float cachedDensity = 0;

  public static HashMap cache;
  /**
   * These flags are static, so they last as long as the process; the two shown flags are only ever
   * set to true here, which makes each dialog method return early once its dialog has appeared.
   * The suppression flag is only read in this class.
   */
  public static boolean upgradeDialogShown = false;
  public static boolean messageDialogShown = false;
  public static boolean upgradeDialogSuppressed = false;

  /**
   * Compresses to PNG, which is lossless so the quality value of 100 has no effect, and returns
   * Base64 text; flags are Base64 options such as NO_WRAP to drop line breaks.
   */
  public static String encodeBitmapToBase64 (Bitmap bitmap, int flags) {
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

    return Base64.encodeToString(outputStream.toByteArray(), flags);
  }

  public static String formatColorHex (int color) {
    // The mask drops the alpha byte and %06X pads to six upper-case hex digits, e.g. 0x80FF0000
    // gives "#FF0000" and 0xFF00000A gives "#00000A".
    return String.format("#%06X", (0xFFFFFF & color));
  }

  public static String argbToString(int argb) {
    // Gives "alpha,red,green,blue" in decimal, e.g. 0xFF336699 gives "255,51,102,153".
    return Color.alpha(argb) + "," + Color.red(argb) + "," + Color.green(argb) + "," + Color.blue(argb);
  }

  public static int dpToPx(Context context, int dp) {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    // Adding 0.5 before the cast rounds positive values to the nearest pixel, e.g. 3dp at density
    // 1.5 is 4.5 + 0.5 = 5px rather than 4.
    return (int) ((dp * displayMetrics.density) + 0.5);
  }

  public enum PictureDimen {
    LIST_THUMBNAIL, DETAILS_IMAGE, UNDEFINED
  }

  /**
   * The size in pixels, {width, height}, to request a square picture in: 40dp for list thumbnails
   * (and undefined uses), 100dp for the picture on a details screen.
   */
  public static float[] getPictureSize(Context context, PictureDimen pictureDimen) {
    int dp = pictureDimen == PictureDimen.DETAILS_IMAGE ? 100 : 40;
    // With density 2.0 a details picture is 200 by 200 px and a thumbnail 80 by 80 px.
    float px = dp * getDensityUnit(context);
    return new float[]{px, px};
  }


  /**
   * Finds the first portal whose file name equals the given name exactly, case included, and
   * formats the palette entry at that index modulo the palette length with argbToString. A match
   * at index 12 uses entry 2, and a null or empty list uses entry 0. Each element must be a Portal
   * with a non-null file name, or the cast or the equals call throws.
   */
  public static String getPortalColor(String portalFileName, List portalList) {
    // An unknown portal takes the color at the position of the list's last entry
    int pos = -1;
    if (portalList != null && portalList.size() > 0) {
      for (int i = 0; i < portalList.size(); i++) {
        if (((Portal) portalList.get(i)).getFileName().equals(portalFileName)) {
          pos = i;
          break;
        }
      }
    }

    if (pos == -1 && portalList != null && portalList.size() > 0) {
      pos = portalList.size() - 1;
    }

    return argbToString(colorPalette[(pos != -1 ? pos : 0) % colorPalette.length]);
  }

  /**
   * Converting 1dp with the display metrics gives pixels per dp, e.g. 3.0 on a 480 dpi screen.
   */
  public static float getDensityUnit(Context context) {
    if (cachedDensity == 0)
      cachedDensity= TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP
          , 1
          , context.getResources().getDisplayMetrics());
    return cachedDensity;
  }

  /**
   * Returns the first entry whose short name equals shortName ignoring case, or null when the list
   * is null or nothing matches; each entry must be a PhonePrefix with a non-null short name.
   */
  public static PhonePrefix findPhonePrefix(String shortName, List listPhonePrefixes) {
    PhonePrefix phonePrefix = null;

    if (listPhonePrefixes != null) {
      for (int i = 0; i < listPhonePrefixes.size(); ++i) {
        if (((PhonePrefix) listPhonePrefixes.get(i)).getShort_name().equalsIgnoreCase(shortName)) {
          phonePrefix = (PhonePrefix) listPhonePrefixes.get(i);
          break;
        }
      }
    }

    return phonePrefix;
  }

  /**
   * Dialing prefix, for example "+45", of the country the device's SIM card is from, or of the
   * default locale's country when there is no SIM country. It is looked up by ShortName in the
   * bundled countries list (res/raw/countries.json); "" when the country is not listed.
   */
  public static String getCountryCode(Context context) {
    String countryIso = null;
    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    if (telephonyManager != null) {
      countryIso = telephonyManager.getSimCountryIso();
    }
    // An empty SIM country, as with no SIM inserted, falls back to the default locale's country.
    if (countryIso == null || countryIso.isEmpty()) {
      countryIso = Locale.getDefault().getCountry();
    }
    // try-with-resources closes the reader and the raw stream even when reading or parsing fails.
    try (InputStream inputStream = context.getResources().openRawResource(R.raw.countries);
         BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
      StringBuilder text = new StringBuilder();
      String line;
      while ((line = reader.readLine()) != null) {
        text.append(line).append('\n');
      }
      JSONArray countries = new JSONArray(text.toString());
      for (int i = 0; i < countries.length(); ++i) {
        JSONObject country = countries.getJSONObject(i);
        // Matching ignores case, so a lower-case SIM code such as "dk" matches a ShortName of
        // "DK"; the first matching entry wins.
        if (country.optString("ShortName").equalsIgnoreCase(countryIso)) {
          return country.optString("PhonePrefix", "");
        }
      }
    } catch (IOException | JSONException e) {
      // A read or JSON error is logged and the method falls through to the empty result.
      Log.e("PlandayUtils", "Could not read the countries list", e);
    }
    return "";
  }

  /**
   * Returns {width, height} in pixels of the default display, as reported by its DisplayMetrics.
   */
  public static int[] getScreenSize(Context context) {
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    int [] screenSize = new int[2];
    DisplayMetrics displayMetrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    screenSize[0] = displayMetrics.widthPixels;
    screenSize[1] = displayMetrics.heightPixels;
    return screenSize;
  }



  /**
   * Same as {@link #loadAvatar(Employee, CircleImageView, TextView)} for a looked-up employee; an
   * empty result shows nothing.
   */
  public static void loadAvatar(Optional<Employee> employee, CircleImageView imageView, TextView initialsView) {
    // A null Optional and an Optional holding null both reach the null-employee return in the
    // overload below.
    loadAvatar(employee == null ? null : employee.value, imageView, initialsView);
  }

  /**
   * Shows the employee's avatar in the image view, or, when the employee has none, the initials
   * over a grey circle. A null employee leaves both views as they are.
   */
  public static void loadAvatar(Employee employee, CircleImageView imageView, TextView initialsView) {
    if (employee == null) {
      return;
    }
    if (employee.isHasAvatar()) {
      initialsView.setVisibility(View.GONE);
      PlandayPicasso.PlandayAvatarRequest.Builder requestBuilder =
          PlandayPicasso.PlandayAvatarRequest.Builder.create(imageView.getContext(), imageView);
      requestBuilder.employee = employee;
      requestBuilder.nameView = initialsView;
      requestBuilder.avatarState = PlandayPicasso.AvatarState.AVATAR_EXIST;
      PlandayPicasso.loadAvatar(requestBuilder.build());
    } else {
      // Cancels any Picasso load still pending for this image view, so a load started for an
      // earlier employee cannot replace the grey circle when it finishes.
      PlandayPicasso.getPicasso(imageView.getContext()).cancelRequest(imageView);
      imageView.setImageResource(R.color.grey_70);
      initialsView.setVisibility(View.VISIBLE);
      initialsView.setText(BPUtils.getInitials(employee.getFirstName(), employee.getLastName()));
    }
  }

  /**
   * Uses the window token of the given view, or, when the view is null and the context is an
   * Activity, of that Activity's focused view; with neither, nothing happens.
   */
  public static void hideKeyboard(Context context, View view) {
    // Check if no view has focus:
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    View focusView = view;
    if (focusView == null && context instanceof Activity) {
      focusView = ((Activity) context).getCurrentFocus();
    }
    if (focusView != null) {
      imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }
  }

  public static boolean isAppInForeground() {
    ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
    // getMyMemoryState fills the object with the calling process's state; both foreground and
    // visible importance count as being in the foreground.
    ActivityManager.getMyMemoryState(myProcess);
    return myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
        myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
  }

  /**
   * The "messageUserId" preference holds a comma-separated list of ids; each part is trimmed and
   * compared ignoring case, so a stored "12, 34" matches "34". An empty stored value splits into
   * one empty part, which no non-empty id matches. userId must not be null.
   */
  public static boolean hasUserSeenMessage(SharedPreferences prefs, String userId) {
    String userIdStr = prefs.getString("messageUserId", "");
    String[] splitUserId = userIdStr.split(",");

    for (String anUserId : splitUserId) {

      if (userId.equalsIgnoreCase(anUserId.trim()))
        return true;
    }

    return false;
  }

  public static boolean isNetworkConnected(Context context) {
    ConnectivityManager cm =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    // getActiveNetworkInfo returns null when there is no default network, which counts as not
    // connected.
    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    boolean isConnected = activeNetwork != null &&
        activeNetwork.isConnected();
    return isConnected;
  }


  public static boolean isNonEmptyText(String text) {
    // The literal texts "null" and "&nbsp;" count as empty too.
    return text != null && !text.isEmpty() && !text.equals("null") && !text.equals("&nbsp;");
  }


  // Open play store for download new version
  public static void openPlayStore(Context context) {

    Log.d("AskForcedUpgrade", "Go to Play store");
    Uri appPackageName;
    try {

      // When Play services are available the market: address is used, which the Play Store app
      // opens; otherwise the web address is used, which a browser can open.
      int isGooglePlayServices = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);

      if (isGooglePlayServices == ConnectionResult.SUCCESS) {
        appPackageName = Uri.parse("market://details?id=com.dorvofen.ninetofiveapp");
      } else {
        appPackageName = Uri.parse("http://play.google.com/store/apps/details?id=com.dorvofen.ninetofiveapp");
      }
      // For a context that is not an Activity, the cast for the transition throws after the store
      // has already been started; the catch only logs it, so the store still opens without the
      // custom animation.
      context.startActivity(new Intent(Intent.ACTION_VIEW, appPackageName));
      ((Activity) context).overridePendingTransition(R.anim.enter_right, R.anim.exit_left);

    } catch (Exception ex) {
      // Any failure, such as no app able to open the address, is logged and otherwise ignored.
      Log.e("AskForcedUpgrade", "Exception: " + ex.getMessage());
    }

  }

  /**
   * Returns the bitmap turned upright for an EXIF orientation value; normal, undefined or unknown
   * values return the source itself.
   */
  public static Bitmap rotateBitmapByExif(Bitmap source, int orientation) {
    Matrix matrix = new Matrix();
    switch (orientation) {
      case ExifInterface.ORIENTATION_NORMAL:
        return source;
      case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
        matrix.setScale(-1, 1);
        break;
      case ExifInterface.ORIENTATION_ROTATE_180:
      // A vertical flip is done as a 180 degree turn followed by a horizontal mirror, which gives
      // the same image.
      case ExifInterface.ORIENTATION_FLIP_VERTICAL:
        matrix.setRotate(180);
        if (orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL) matrix.postScale(-1, 1);
        break;
      case ExifInterface.ORIENTATION_ROTATE_90:
      // Transpose is a 90 degree turn followed by a horizontal mirror; transverse below is the
      // same with -90 degrees.
      case ExifInterface.ORIENTATION_TRANSPOSE:
        matrix.setRotate(90);
        if (orientation == ExifInterface.ORIENTATION_TRANSPOSE) matrix.postScale(-1, 1);
        break;
      case ExifInterface.ORIENTATION_ROTATE_270:
      case ExifInterface.ORIENTATION_TRANSVERSE:
        matrix.setRotate(-90);
        if (orientation == ExifInterface.ORIENTATION_TRANSVERSE) matrix.postScale(-1, 1);
        break;
      default:
        return source;
    }

    try {
      // The filter argument smooths the transformed pixels. After a successful copy the source is
      // recycled, so callers must not use it again once a rotation applies; on OutOfMemoryError
      // the source is returned unchanged and still usable.
      Bitmap bmRotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
      source.recycle();
      return bmRotated;
    }
    catch (OutOfMemoryError e) {
      e.printStackTrace();
      return source;
    }
  }

  /**
   * Resets the height of a [ListView] according to the best attempt of measuring its height depending on adapter and items it has.
   *
   * @param listView will have its height set according to its content
   */
  public static void setListViewHeightToContent(ListView listView) {

    if (listView == null)
      return;

    Adapter adapter = listView.getAdapter();
    if (adapter == null)
      return;

    int totalHeight = 0;

    int itemsCount = adapter.getCount();
    for (int i = 0; i < itemsCount; i++) {
      // Passing null as the reusable view makes the adapter build a new view for every item, so
      // the cost grows with the item count.
      View item = adapter.getView(i, null, listView);
      if (item != null) {
        // Freshly built item views have no parent, so they get explicit match-parent width and
        // wrap-content height params before being measured.
        item.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        // Both dimensions are unspecified, so each item reports the height it wants with no width
        // limit.
        item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        totalHeight += item.getMeasuredHeight();
      }
    }

    int dividerHeight = listView.getDividerHeight();

    ViewGroup.LayoutParams params = listView.getLayoutParams();
    // Dividers sit only between items, e.g. 3 items of 48 px with a 2 px divider give 144 + 2 * 2
    // = 148 px; Math.max keeps an empty adapter at 0 instead of minus one divider. The list view
    // must already have layout params.
    params.height = totalHeight + (dividerHeight * Math.max(itemsCount - 1, 0));

    listView.setLayoutParams(params);
    listView.requestLayout();
  }

  /**
   * Shows the message dialog only when the current user is not in the stored list, the stored
   * last-updated value differs from the message's, or the message is marked reoccurring. A type of
   * "all" shows it for every portal, "include" only for portals that are listed or match the
   * pattern, and any other type only for portals that are not matched.
   */
  public static void showMessageDialog(VersionUpgrade versionUpgrade, final Activity currentActivity) {

    if (versionUpgrade == null || versionUpgrade.getMessageType() == null ||
        versionUpgrade.getMessageText() == null)
      return;

    if (messageDialogShown)
      return;

    // An empty type or "none" means there is no message to show.
    if (versionUpgrade.getMessageType().isEmpty() ||
        versionUpgrade.getMessageType().equalsIgnoreCase("none"))
      return;

    final SharedPreferences prefs = currentActivity.getSharedPreferences(
        "messagePreferences", Context.MODE_PRIVATE);
    // These values come from the same private preferences that are passed to hasUserSeenMessage
    // below.
    final String userIdPrefsStr = prefs.getString("messageUserId", "");
    String lastUpdatedMessage = prefs.getString("messageLastUpdated", "");
    final BasicInfo basicInfo = BasicInfo.getInstance();
    // The employee id must be non-null, since toString is called on it.
    String userId = BasicInfo.getInstance().getEmployeeId().toString().trim();

    if (!hasUserSeenMessage(prefs, userId) ||
        !lastUpdatedMessage.equalsIgnoreCase(versionUpgrade.getLastUpdated()) ||
        versionUpgrade.isReoccurring()) {

      final MaterialAlertDialogBuilder messageDialog = new MaterialAlertDialogBuilder(
          currentActivity, 0);
      messageDialog.setTitle(R.string.PlandayNotification);
      messageDialog.setMessage(versionUpgrade.getMessageText());
      messageDialog.setCancelable(true);
      messageDialog.setOnDismissListener(new UpgradeDismissListener(0));
      messageDialog.setNegativeButton(R.string.Ok,
          new UserIdPreferenceUpdater(prefs, userIdPrefsStr, userId, versionUpgrade));

      String messageType = versionUpgrade.getMessageType();
      if (messageType.equalsIgnoreCase("all")) {
        // The flag is set before showing, and nothing in this class clears it, so later calls
        // return at the check above.
        messageDialogShown = true;
        messageDialog.create().show();
        return;
      }

      if (messageType.equalsIgnoreCase("include")) {

        // Any portals text other than "list" makes the portals value a regular expression.
        if (versionUpgrade.getMessagePortalsText().equalsIgnoreCase("list")) {
          String[] portalList = versionUpgrade.getMessagePortals().getPortals().split(",");

          String currentPortal = basicInfo.getPortalURL();

          // A portal URL that isNonEmptyText rejects, such as null or "null", matches no list
          // entry, so an include message is not shown.
          if (isNonEmptyText(currentPortal)) {
            for (String aPortalList : portalList) {

              if (currentPortal.equalsIgnoreCase(aPortalList.trim())) {
                messageDialogShown = true;
                messageDialog.create().show();
                return;
              }
            }
          }

        } else {
          // Check if we need to display Dialog for current customer

          String currentPortal = basicInfo.getPortalURL();
          // find looks for the pattern anywhere in the URL, so a pattern "demo" matches any URL
          // that contains it. An invalid pattern or a null portal URL throws inside the try and
          // leaves isMatched false, so the message is not shown.
          String regex = versionUpgrade.getMessagePortals().getPortals();

          boolean isMatched = false;

          try {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(currentPortal);
            isMatched = matcher.find();
          } catch (Exception e) {
            e.printStackTrace();
          }

          if (isMatched) {
            messageDialogShown = true;
            messageDialog.create().show();
            return;
          }

        }

      } else {

        // Any type other than "all" or "include" inverts the test: the message is shown only when
        // the current portal is not matched.
        if (versionUpgrade.getMessagePortalsText().equalsIgnoreCase("list")) {

          String[] portalList = versionUpgrade.getMessagePortals().getPortals().split(",");

          String currentPortal = basicInfo.getPortalURL();
          boolean isMatched = false;

          if (isNonEmptyText(currentPortal)) {
            for (String aPortalList : portalList) {

              if (currentPortal.equalsIgnoreCase(aPortalList.trim())) {
                isMatched = true;
                break;
              }
            }
          }

          if (!isMatched) {
            messageDialogShown = true;
            messageDialog.create().show();
            return;
          }
        } else {

          String currentPortal = basicInfo.getPortalURL();
          // Here a pattern that fails to compile, or a null portal URL, leaves isMatched false, so
          // the message is shown.
          String regex = versionUpgrade.getMessagePortals().getPortals();

          boolean isMatched = false;

          try {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(currentPortal);
            isMatched = matcher.find();
          } catch (Exception e) {
            e.printStackTrace();
          }

          if (!isMatched) {
            messageDialogShown = true;
            messageDialog.create().show();
            return;
          }
        }

      }
    }
  }


  /**
   * Skips the dialog when the app is up to date, when the activity lacks window focus, or when the
   * dialog was already shown or is suppressed. The dialog starts non-cancelable with the upgrade
   * title and text, and the branches below change its title, buttons and cancelability.
   */
  public static void showUpgradeDialog(final VersionUpgradeResult upgradeInfo,
                                       final Activity currentActivity) {

    if (upgradeInfo.getStatus() == AppUpgradeStatus.UpToDate) {
      return; // do nothing
    }

    if(!currentActivity.hasWindowFocus()) return;

    MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(
        currentActivity, 0);

    if (upgradeDialogShown || upgradeDialogSuppressed) return;


    // Default dialog
    alertDialogBuilder.setTitle(R.string.UpgradeTitle);
    alertDialogBuilder.setMessage(upgradeInfo.getText());
    alertDialogBuilder.setCancelable(false);
    alertDialogBuilder.setOnCancelListener(new CancelDismissListener());
    alertDialogBuilder.setOnDismissListener(new UpgradeDismissListener(1));


    // Locked and forced OS upgrades get no buttons and stay non-cancelable, so back presses and
    // outside touches do not close them.
    if (upgradeInfo.getStatus() == AppUpgradeStatus.Locked) { // Locked Dialog (force upgrade)

      alertDialogBuilder.setTitle(R.string.Locked);

    } else if (upgradeInfo.getStatus() == AppUpgradeStatus.NotUpToDateForce &&
        upgradeInfo.getLevel() == UpgradeLevel.OS) {
      // Force upgrade (OS)

      alertDialogBuilder.setTitle(R.string.UpgradeOS);

    } else if (upgradeInfo.getStatus() == AppUpgradeStatus.NotUpToDateForce &&
        upgradeInfo.getLevel() == UpgradeLevel.App) {
      // Force upgrade (Application)

      alertDialogBuilder.setNeutralButton(R.string.UpgradeButton,
          new ActivityDialogClickListener(0, currentActivity));

    } else if (upgradeInfo.getStatus() == AppUpgradeStatus.NotUpToDate &&
        upgradeInfo.getLevel() == UpgradeLevel.OS) {
      // Unforced upgrade (OS)

      alertDialogBuilder.setCancelable(true);
      // Unforced upgrades turn cancellation back on, so back or an outside touch also closes the
      // dialog.
      alertDialogBuilder.setNegativeButton(R.string.Ok, new DismissDialogListener2(28));
      alertDialogBuilder.setTitle(R.string.UpgradeOS);

    } else if (upgradeInfo.getStatus() == AppUpgradeStatus.NotUpToDate &&
        upgradeInfo.getLevel() == UpgradeLevel.App) {
      // Unforced upgrade (Application)

      alertDialogBuilder.setCancelable(true);
      alertDialogBuilder.setPositiveButton(R.string.UpgradeButton,
          new ActivityDialogClickListener(1, currentActivity));
      alertDialogBuilder.setNegativeButton(R.string.No, new DismissDialogListener2(29));

    }


    // A status and level pair not matched above still gets the default dialog, non-cancelable and
    // without buttons. The flag is set before showing and never cleared in this class.
    upgradeDialogShown = true;
    alertDialogBuilder.create().show();
  }


  public static void toggleKeyboard(Context context) {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    // SHOW_FORCED toggling shows the keyboard when hidden and hides it when shown; once shown it
    // stays up until it is explicitly hidden.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
  }

  public enum PlandayEvents {
    UNREAD_UPDATE, COLLEAGUE_UPDATE, MAIL_FOLDER_REFRESH, EVENT_LIST_REFRESH,
    KEYBOARD_SHOWN, BIG_KEYBOARD_SHOWN, KEYBOARD_HIDDEN, CHECK_AWAITS_TIMESHEET
  }
}

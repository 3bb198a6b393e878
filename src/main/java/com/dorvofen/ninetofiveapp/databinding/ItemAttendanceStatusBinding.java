/*
 * Checks that an attendance-status row contains all fifteen of its required children before it
 * wraps the row. bind nests each lookup inside the success branch of the one before it, so lookups
 * run strictly in order. It records in i the ID of the first view found missing. Every path that
 * does not return ends at a single throw that reports that ID. Only the LinearLayout root is kept,
 * so callers must look up the children themselves.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps only the root; bind checks that the children are present and then drops them.
 */
public final class ItemAttendanceStatusBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemAttendanceStatusBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static ItemAttendanceStatusBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached, with no parent, and passes the new tree straight to bind.
        return bind(layoutInflater.inflate(R.layout.item_attendance_status, null, false));
    }

    @NonNull
    public static ItemAttendanceStatusBinding bind(@NonNull View view) {
        // i starts at the avatar image ID. No else branch overwrites it when that first lookup
        // returns null, so this starting value is what the throw reports.
        int i = R.id.ci_employee_image;
        // This CircleImageView is the com.dorvofen.ui.custom class, while other bindings cast
        // ci_employee_image to the de.hdodenhof class. A view of another class under this ID
        // throws ClassCastException.
        CircleImageView employeeImage = (CircleImageView) ViewBindings.findChildViewById(view, R.id.ci_employee_image);
        // Each check below runs only after all earlier ones passed, so a row missing several views
        // reports just the first one in this order.
        if (employeeImage != null) {
            ImageView shiftPunchIn = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_shift_punch_in);
            if (shiftPunchIn != null) {
                RelativeLayout departmentLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_department);
                if (departmentLayout != null) {
                    RelativeLayout groupLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_group);
                    if (groupLayout != null) {
                        RelativeLayout statusDetailLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_status_detail);
                        if (statusDetailLayout != null) {
                            RelativeLayout avatarLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_employee_avatar);
                            if (avatarLayout != null) {
                                TextView abbrevNameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_abbrev_employee_name_item);
                                if (abbrevNameText != null) {
                                    TextView actualTimeText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_actual_time);
                                    if (actualTimeText != null) {
                                        TextView departmentText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_department);
                                        if (departmentText != null) {
                                            TextView groupText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_employee_group);
                                            if (groupText != null) {
                                                TextView groupNameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_employee_group_name);
                                                if (groupNameText != null) {
                                                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_employee_name);
                                                    if (nameText != null) {
                                                        TextView plannedTimeText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_planned_time);
                                                        // This check tests for null first, the reverse of
                                                        // the others, but it still records its own ID on
                                                        // failure before falling through to the throw.
                                                        if (plannedTimeText == null) {
                                                            i = R.id.tv_planned_time;
                                                        } else {
                                                            TextView sendMessageDepartmentText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_send_message_department);
                                                            if (sendMessageDepartmentText != null) {
                                                                // i is set to the group send-message ID before its
                                                                // lookup rather than in an else branch. If that
                                                                // lookup returns null, control skips the return and
                                                                // the throw reports this ID.
                                                                i = R.id.tv_send_message_employee_group;
                                                                TextView sendMessageGroupText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_send_message_employee_group);
                                                                if (sendMessageGroupText != null) {
                                                                    // The root is cast only after all children were
                                                                    // found; a root that is not a LinearLayout throws
                                                                    // ClassCastException here.
                                                                    return new ItemAttendanceStatusBinding((LinearLayout) view);
                                                                }
                                                            } else {
                                                                i = R.id.tv_send_message_department;
                                                            }
                                                        }
                                                    } else {
                                                        i = R.id.tv_employee_name;
                                                    }
                                                } else {
                                                    i = R.id.tv_employee_group_name;
                                                }
                                            } else {
                                                i = R.id.tv_employee_group;
                                            }
                                        } else {
                                            i = R.id.tv_department;
                                        }
                                    } else {
                                        i = R.id.tv_actual_time;
                                    }
                                } else {
                                    i = R.id.tv_abbrev_employee_name_item;
                                }
                            } else {
                                i = R.id.rl_employee_avatar;
                            }
                        } else {
                            i = R.id.layout_status_detail;
                        }
                    } else {
                        i = R.id.layout_group;
                    }
                } else {
                    i = R.id.layout_department;
                }
            } else {
                i = R.id.iv_shift_punch_in;
            }
        }
        // Single exit for every failure path. For example, a row lacking tv_actual_time arrives
        // with i equal to R.id.tv_actual_time, and the message is the prefix joined to that ID's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Returns the LinearLayout stored at construction, which is the same view that bind
        // received.
        return this.rootView;
    }
}

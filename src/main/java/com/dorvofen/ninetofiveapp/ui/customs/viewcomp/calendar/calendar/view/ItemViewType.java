/*
 * Annotation with no members and source retention, so it has no effect at runtime.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ItemViewType {
}

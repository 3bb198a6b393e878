package com.dorvofen.ninetofiveapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import planday.feature.profile.databinding.ItemAccountBinding;

/** The build's R classes, packed resources and a given *Binding class work together. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    @Test
    public void givenBindingInflatesItsLayoutAndFindsItsViews() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ItemAccountBinding binding = ItemAccountBinding.inflate(LayoutInflater.from(context));

        TextView portalName = binding.getRoot().findViewById(planday.feature.profile.R.id.portalNameTv);
        assertNotNull(portalName);
        assertEquals(binding.rootView, portalName.getParent());
    }
}

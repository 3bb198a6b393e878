package com.dorvofen.ninetofiveapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The build's R classes, packed resources and the given *Binding classes work together: every binding
 * in the build inflates its layout and finds each view it binds, with the type it casts it to (a screen
 * whose binding fails here crashes when it opens).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingInflatesItsLayoutAndFindsItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        String r = "com/dorvofen/ninetofiveapp/R.class";
        String u = ClassLoader.getSystemClassLoader().getResource(r).toString();
        Path classes = new File(new URI(u.substring(0, u.length() - r.length()))).toPath();
        List<String> bindings = new ArrayList<>();
        try (Stream<Path> s = Files.walk(classes)) {
            s.map(p -> classes.relativize(p).toString())
                .filter(p -> p.contains("/databinding/") && p.endsWith("Binding.class") && !p.contains("$"))
                .forEach(p -> bindings.add(p.replace('/', '.').substring(0, p.length() - ".class".length())));
        }
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (String name : bindings) {
            Method inflate;
            try {
                inflate = Class.forName(name).getMethod("inflate", LayoutInflater.class);
            } catch (NoSuchMethodException mergeLayout) {
                continue; // a <merge> layout binds into a parent it is given
            }
            try {
                inflate.invoke(null, inflater);
                inflated++;
            } catch (InvocationTargetException e) {
                failed.add(name + ": " + e.getCause());
            }
        }
        assertTrue("bindings found: " + bindings.size(), inflated > 300);
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}

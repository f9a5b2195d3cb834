/*
 * Checks that every generated binding class inflates against its layout by scanning the compiled
 * classes of the databinding package at run time. Each class is inflated on its own, and any
 * exception thrown inside inflate is collected instead of stopping the loop. That way one run
 * reports every broken binding. The fixed count also fails the test when a binding class is added
 * or removed.
 */
package com.daldatec.notebook;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every checked-in binding inflates from its layout: a missing id or a view of the wrong class
 * makes its inflate (or bind) throw.
 */
public class BindingsTest extends AppHost {

    @Test
    public void everyBindingInflatesFromItsLayout() throws Exception {
        AppCompatActivity activity = setup(Robolectric.buildActivity(AppCompatActivity.class));
        LayoutInflater inflater = activity.getLayoutInflater();
        String pkg = "com.daldatec.notebook.databinding";
        // The package is looked up as a classpath resource and turned into a File. new File(URI)
        // accepts only file: URIs, so the compiled classes must sit in a directory on disk, not in
        // a jar.
        File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Only top-level binding classes pass this filter. A nested class file such as
            // FooBinding$1.class does not end in Binding.class.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            count++;
            Class<?> type = Class.forName(pkg + "." + name.replace(".class", ""));
            try {
                try {
                    type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // <merge> layouts inflate into a parent.
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    inflate.invoke(null, inflater, new FrameLayout(activity));
                }
            } catch (InvocationTargetException e) {
                // Only failures raised inside inflate land here. A class that has neither inflate
                // signature throws NoSuchMethodException from the second getMethod, which fails
                // the whole test.
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(116, count);
        // Joining the failures means a failed assertion prints every broken binding with its
        // cause, one per line.
        assertEquals("", String.join("\n", failures));
    }
}

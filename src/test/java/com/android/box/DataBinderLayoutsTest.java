/*
 * Walks every layout the generated DataBinderMapperImpl knows and checks that each one inflates
 * into its matching BindingImpl class and runs its bindings without error.
 */
package com.android.box;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

/** Every layout DataBinderMapperImpl maps inflates through DataBindingUtil into its own *BindingImpl and binds. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesAndBinds() throws Exception {
        // The private lookup maps each layout resource id to an internal index; only its keys are
        // used here.
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // Themed with AppTheme so the theme attributes the layouts refer to resolve during
        // inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout count is pinned, so adding or removing a binding layout fails here until the
        // number is updated.
        assertEquals(73, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            String name = context.getResources().getResourceEntryName(layouts.keyAt(i));
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), new FrameLayout(context), false);
            StringBuilder impl = new StringBuilder();
            // Camel-cases the resource name at underscores, for example "main_activity" becomes
            // "MainActivity", to predict the class name "MainActivityBindingImpl".
            for (String part : name.split("_")) impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(name, impl + "BindingImpl", binding.getClass().getSimpleName());
            // Forces the pending bindings to run now, so any error in a binding expression shows
            // up in this test.
            binding.executePendingBindings();
        }
    }
}

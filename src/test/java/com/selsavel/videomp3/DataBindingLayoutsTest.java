/*
 * Checks every layout that the generated DataBinderMapperImpl knows. Each must map to the same id
 * as in R.layout and inflate into a binding class from the app.databinding2 package.
 * DataBindingUtil must give back that same binding from the root view, and exactly 62 layouts must
 * be bound.
 */
package com.selsavel.videomp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.view.ui.activity.HomeActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyLayoutOfTheMapperInflatesIntoItsBinding() throws Exception {
        app.databinding.DataBinderMapperImpl mapper = new app.databinding.DataBinderMapperImpl();
        // The app's activity, as activity_main's navigation host needs it.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            // The mapper keys layouts as "layout/<name>_0"; 0 means the mapper does not know that
            // layout, so it is skipped.
            int id = mapper.getLayoutId("layout/" + field.getName() + "_0");
            if (id == 0) {
                continue;
            }
            assertEquals(field.getName(), field.getInt(null), id);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            // Each assertion carries the layout's name, so a failure names the layout that broke.
            assertTrue(field.getName(), binding.getClass().getName().startsWith("app.databinding2."));
            assertSame(field.getName(), binding, DataBindingUtil.getBinding(binding.getRoot()));
            bound++;
        }
        // A fixed count, so the test fails if a layout drops out of the mapper or a new one is
        // added.
        assertEquals(62, bound);
    }
}

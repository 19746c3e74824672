/*
 * Starts the home screen under Robolectric and checks the titles on the home grid's laid-out rows
 * against nine tool strings in a fixed order. Both lists are built as plain strings and compared
 * in one list equality, so a missing, extra or reordered tile fails the test.
 */
package com.selsavel.videomp3;

import static com.selsavel.videomp3.TestSupport.*;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsavel.videomp3.view.ui.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startShowsTheNineToolsOfTheHomeGrid() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();

        RecyclerView grid = activity.findViewById(R.id.recycleview);
        List<String> shown = new ArrayList<>();
        // Only children already laid out are read, and each is taken by its view index rather than
        // its adapter position.
        for (int i = 0; i < grid.getChildCount(); i++) {
            shown.add(((TextView) grid.getChildAt(i).findViewById(R.id.txt_title)).getText().toString());
        }
        List<String> expected = new ArrayList<>();
        // The order here is the expected display order, which differs from the numeric order of
        // the string names.
        for (int id : new int[]{R.string.homeservice1, R.string.homeservice4, R.string.homeservice2,
                R.string.homeservice9, R.string.homeservice5, R.string.homeservice8,
                R.string.homeservice3, R.string.homeservice7, R.string.homeservice10}) {
            expected.add(activity.getString(id));
        }
        assertEquals(expected, shown);
    }
}

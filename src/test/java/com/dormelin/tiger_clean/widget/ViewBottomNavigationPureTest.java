package com.dormelin.tiger_clean.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import com.dormelin.tiger.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The home's bottom navigation, inflated from the app's own layout: a tab click selects it and
 * repaints the tab it leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewBottomNavigationPureTest {

    @Test
    public void clickSelectsTabAndRepaintsThePreviousOne() {
        ViewBottomNavigationPure nav = new ViewBottomNavigationPure(RuntimeEnvironment.getApplication());
        List<Integer> selected = new ArrayList<>();
        // The listener records every tab position it is told of.
        nav.setTabChangeListener(selected::add);
        assertEquals("Sport", nav.homeLabel.getText().toString());

        // This reports 0. The first click on the third tab reports 2, and the second click on the
        // same tab reports nothing, which gives [0, 2].
        nav.setCurrentTab(0);
        nav.thirdTab.performClick();
        nav.thirdTab.performClick();

        assertEquals(2, nav.getCurrentTabPosition());
        assertEquals("[0, 2]", selected.toString());
        assertEquals(Color.parseColor("#FF3703"), nav.thirdLabel.getCurrentTextColor());
        // The tab that was left is repainted grey, and both icons change with the selection.
        assertEquals(Color.parseColor("#BBBBBB"), nav.homeLabel.getCurrentTextColor());
        assertEquals(R.drawable.rq, Shadows.shadowOf(nav.thirdIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.rc, Shadows.shadowOf(nav.homeIcon.getDrawable()).getCreatedFromResId());
    }
}

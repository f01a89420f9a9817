/*
 * Checks that the app starts with its application component, that MainActivity's pager holds five
 * fragment pages in a fixed order and opens on the first, and that tapping the last tab switches
 * the pager to the account page with its sign-in text on screen.
 */
package com.dm.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dm.camera.ui.activity.MainActivity;
import com.dm.camera.ui.adapter.HomeFragmentPagerAdapter;
import com.dm.camera.ui.fragment.CameraFragment;
import com.dm.camera.ui.fragment.CameraStateFragment;
import com.dm.camera.ui.fragment.IndexFragment;
import com.dm.camera.ui.fragment.TipsFragment;
import com.dm.camera.ui.fragment.ZoneFragment;
import com.dm.camera.widget.ViewPagerFixed;

import org.junit.Test;

/** The app starts and MainActivity shows its pages by tab. */
public class AppTest extends AppTestBase {

    @Test
    public void startShowsThePagesByTab() throws Exception {
        assertNotNull(app.getApplicationComponent().getApplication());
        MainActivity activity = launchMain();
        ViewPagerFixed pager = activity.findViewById(R.id.viewPager);
        HomeFragmentPagerAdapter adapter = (HomeFragmentPagerAdapter) pager.getAdapter();
        // The order matters because tab i selects pager item i, so adapter item i must be an
        // instance of the class at index i.
        Class<?>[] pages = {IndexFragment.class, CameraStateFragment.class, CameraFragment.class, TipsFragment.class, ZoneFragment.class};
        assertEquals(pages.length, adapter.getCount());
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i], adapter.getItem(i).getClass());
        }
        assertEquals(0, pager.getCurrentItem());

        // tab() clicks the fifth child of the bottom RadioGroup and then idles the looper, so the
        // pager has already moved when the asserts run.
        tab(activity, 4);
        assertEquals(4, pager.getCurrentItem());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("点击登录"));
    }
}

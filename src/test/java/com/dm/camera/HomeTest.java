/*
 * Checks that the home page's list holds exactly the intro lines the server serves from its JSON
 * resource, in order, with each line visible on screen. It also checks that the tips page shows
 * four picture tiles, each with an image and each on screen.
 */
package com.dm.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dm.camera.server.ApiServer;
import com.dm.camera.ui.activity.MainActivity;
import com.dm.camera.ui.adapter.IndexAdapter;
import com.dm.camera.ui.fragment.IndexFragment;
import com.dm.camera.ui.fragment.TipsFragment;
import com.dm.camera.widget.MyGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

/** The home intro and the tips page. */
public class HomeTest extends AppTestBase {

    @Test
    public void homeListsTheServersIntroLines() throws Exception {
        // The expected lines are read from the same resource ApiServer serves, so the test and the
        // server cannot drift apart.
        List<String> expected = new Gson().fromJson(new InputStreamReader(
                ApiServer.class.getResourceAsStream("fp_intro.json"), StandardCharsets.UTF_8), new TypeToken<List<String>>() {
        }.getType());
        MainActivity activity = launchMain();
        RecyclerView list = page(activity, IndexFragment.class).findViewById(R.id.recyclerView);
        // The list fills only after the server's reply is handled on the main looper.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // getData must equal the resource's list in both content and order.
        assertEquals(expected, ((IndexAdapter) list.getAdapter()).getData());
        String shown = texts(activity.getWindow().getDecorView());
        for (String line : expected) {
            assertTrue(line, shown.contains(line));
        }
    }

    @Test
    public void tipsShowAGridOfPictures() {
        MainActivity activity = launchMain();
        // Tab 3 is the TipsFragment page.
        tab(activity, 3);
        MyGridView grid = page(activity, TipsFragment.class).findViewById(R.id.gridView);
        assertEquals(4, grid.getAdapter().getCount());
        // The child count must equal the adapter count, so every tile is laid out on the 480x800
        // screen.
        assertEquals(4, grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tip = grid.getChildAt(i);
            assertNotNull(((ImageView) tip.findViewById(R.id.iv_camera)).getDrawable());
            assertTrue(tip.isShown());
        }
    }
}

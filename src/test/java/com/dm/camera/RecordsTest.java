/*
 * Covers the records page, the VIP gate on photo details, the detail pager with its report link,
 * and region search. saveRecords stores three photos on two days through the app's own DAO utils
 * and counts only today's plates. The records tests then read those rows through MainActivity's
 * records page. A non-VIP tap shows an offer fragment. A VIP tap opens CameraInfoActivity at the
 * tapped photo, which pages through that day and opens the report page. The region test fetches
 * regions through Retrofit, stores them, and searches by part of a name.
 */
package com.dm.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.camera.db.DataHelper;
import com.dm.camera.model.CameraData;
import com.dm.camera.model.RegionInfo;
import com.dm.camera.model.ViolationModel;
import com.dm.camera.net.RetrofitManager;
import com.dm.camera.net.api.DmApi;
import com.dm.camera.ui.activity.BuyVipActivity;
import com.dm.camera.ui.activity.CameraInfoActivity;
import com.dm.camera.ui.activity.MainActivity;
import com.dm.camera.ui.activity.WebViewActivity;
import com.dm.camera.ui.fragment.BuyVipFragment;
import com.dm.camera.ui.fragment.CameraFragment;
import com.dm.camera.util.CameraDaoUtil;
import com.dm.camera.util.CameraDateDaoUtil;
import com.dm.camera.util.RegionDaoUtil;
import com.dm.camera.widget.MyGridView;
import com.dm.camera.widget.ViewPagerFixed;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Records and the VIP gate, photo details and report, regions. */
public class RecordsTest extends AppTestBase {

    /**
     * The key uses the app's unpadded year-month-day format, with the month as Calendar's
     * zero-based value plus one.
     */
    private static String today() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DATE);
    }

    /** Two photos today and one on an older day, saved through the app's own DAO utils. */
    private void saveRecords() throws Exception {
        // There is one photo on an older day and two today, so the records page gets two date
        // rows.
        String[][] photos = {{"2020-1-5", "京A11111"}, {today(), "京B22222"}, {today(), "沪C33333"}};
        CameraDateDaoUtil dates = new CameraDateDaoUtil();
        CameraDaoUtil cameras = new CameraDaoUtil();
        // Ids are 1000, 1001 and 1002 in insertion order, so today's photos are the plate starting
        // 京B (1001) and then the one starting 沪C (1002).
        long millis = 1000;
        for (String[] photo : photos) {
            // A date row is added only when that day is not yet stored, so today's two photos
            // share one row.
            if (dates.queryDate(photo[0]).isEmpty()) {
                dates.insertData(new CameraData(null, photo[0]));
            }
            File file = new File(app.getFilesDir(), photo[1] + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A blank 40x30 JPEG gives each row a real file at its path.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            cameras.insertData(new ViolationModel(millis++, file.getAbsolutePath(), photo[1], photo[0], "北京市东城区", "北京市", photo[0] + " 拍摄"));
            // Only today's plates are counted, two in all.
            if (photo[0].equals(today())) {
                DataHelper.addCarNumCount(photo[1], 0, 0, "", "");
            }
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View currentPage(ViewPagerFixed pager) {
        // The page shown is the view of the adapter's item at the pager's current index.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private MyGridView todaysGrid(MainActivity activity) {
        tab(activity, 2);
        RecyclerView list = page(activity, CameraFragment.class).findViewById(R.id.recyclerView);
        // Records are listed newest first, so position 0 is today's row and its grid holds today's
        // photos.
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gridView);
    }

    @Test
    public void recordsAreListedByDateNewestFirstWithTheirCounts() throws Exception {
        saveRecords();
        MainActivity activity = launchMain();
        tab(activity, 2);
        View page = page(activity, CameraFragment.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // There are two items, one for each date, not three for the photos.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(today(), text(first, R.id.tv_date));
        // Today's row shows the about-to-expire text and the older day shows the expired text.
        assertEquals("即将过期，请尽快提交", text(first, R.id.tv_time));
        assertEquals("2", text(first, R.id.tv_camera_num));
        assertEquals(2, ((MyGridView) first.findViewById(R.id.gridView)).getChildCount());
        assertEquals("2020-1-5", text(second, R.id.tv_date));
        assertEquals("已过期", text(second, R.id.tv_time));
        assertEquals("1", text(second, R.id.tv_camera_num));
        // The total of 2 matches the two plates counted today in saveRecords.
        assertEquals("2", text(page, R.id.tv_all_num));
    }

    @Test
    public void aNonVipTapOffersVipInsteadOfDetails() throws Exception {
        saveRecords();
        MainActivity activity = launchMain();
        MyGridView grid = todaysGrid(activity);
        // For a user without VIP, the tap starts no activity.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Instead, the offer is placed in the fl_vip container.
        Fragment offer = activity.getSupportFragmentManager().findFragmentById(R.id.fl_vip);
        assertTrue(offer instanceof BuyVipFragment);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("开通会员可查看照片详情并举报"));

        // Tapping open starts BuyVipActivity and removes the offer from fl_vip.
        click(offer.getView().findViewById(R.id.tv_open));
        assertEquals(BuyVipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fl_vip));
    }

    @Test
    public void aVipPagesThroughTheDetailsAndOpensTheReportPage() throws Exception {
        saveRecords();
        // VIP is set on the server before sign-in, so signing in with this openid makes the user a
        // VIP.
        server.setVip("wx-vip", true);
        MainActivity main = launchMain();
        signIn(main, "wx-vip");
        MyGridView grid = todaysGrid(main);
        // The second tile of today's grid carries position 1 in the details intent.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(CameraInfoActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("position", -1));

        // The details activity is built from the captured intent, so it opens at position 1.
        CameraInfoActivity activity = Robolectric.buildActivity(CameraInfoActivity.class, details).setup().get();
        ViewPagerFixed pager = activity.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        // Position 1 is today's second photo by id.
        assertEquals("沪C33333", text(currentPage(pager), R.id.tv_car_num));
        assertTrue(texts(activity.getWindow().getDecorView()).contains("沪C33333"));
        // At the last of today's photos, moving right only toasts a message prefixed with the
        // date. Moving left goes to position 0, and moving left again toasts the other end's
        // message.
        click(activity.findViewById(R.id.ll_right));
        assertEquals(today() + "没有图片了哦~", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.ll_left));
        assertEquals(0, pager.getCurrentItem());
        assertEquals("京B22222", text(currentPage(pager), R.id.tv_car_num));
        click(activity.findViewById(R.id.ll_left));
        assertEquals(today() + "前面没有图片了哦~", ShadowToast.getTextOfLatestToast());

        // The report button opens WebViewActivity, and the page it loads is the fixed
        // how-to-report address.
        click(activity.findViewById(R.id.tv_jubao));
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), report.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, report).setup().get();
        assertEquals("http://www.report.example/app/traffic/howtoreport.html",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void regionsFromTheServerAreFoundByPartOfTheirName() {
        // blockingFirst waits for the server's reply on the test thread, so no looper idling is
        // needed.
        List<RegionInfo> regions = RetrofitManager.create(DmApi.class).getRegionInfo().blockingFirst().getData();
        RegionDaoUtil regionDaoUtil = new RegionDaoUtil();
        for (RegionInfo region : regions) {
            regionDaoUtil.insertData(region);
        }
        List<String> names = new ArrayList<>();
        // A search on one character matches part of a name, returning both regions that contain
        // it, in the order shown.
        for (RegionInfo region : regionDaoUtil.queryAllListToName("广")) {
            names.add(region.getName());
        }
        assertEquals(List.of("广东省", "广州市"), names);
        // A two-character search matches exactly one region.
        assertEquals(1, regionDaoUtil.queryAllListToName("北京").size());
    }
}

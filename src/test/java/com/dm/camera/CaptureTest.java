/*
 * Drives the photo path end to end, with the test acting as the phone's camera app and geocoder.
 * Before each test, GPS is enabled and every Geocoder returns one fixed address. capture()
 * simulates a GPS fix and taps the shutter. It then writes a JPEG with an ISO tag to the URI the
 * app put in the capture intent and returns RESULT_OK. Finally it waits until today's database
 * rows grow. The tests then check the row, the copy saved under public Pictures, its EXIF, and its
 * pixels, with plate, no-plate and VIP photos. Further tests cover queued tasks, the daily plate
 * counter and GPS start and stop.
 */
package com.dm.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import com.dm.camera.db.DataHelper;
import com.dm.camera.image.ImageCanvasTask;
import com.dm.camera.image.ImageManager;
import com.dm.camera.model.ViolationModel;
import com.dm.camera.ui.activity.MainActivity;
import com.dm.camera.ui.fragment.CameraStateFragment;
import com.dm.camera.util.CameraDaoUtil;

import java.io.File;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Capture and location: the phone's camera app and its geocoder are played by the test. */
@Config(shadows = CaptureTest.HostGeocoder.class)
public class CaptureTest extends AppTestBase {

    /** Every Geocoder of the app answers with the test's address. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * This field is static because Robolectric makes the shadow for each Geocoder itself, so
         * gps() can only hand it the address through shared state.
         */
        static List<Address> addresses;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The coordinates and maxResults are ignored, so any position resolves to the same
            // one-element list.
            return addresses;
        }
    }

    private LocationManager locationManager;

    @Before
    public void gps() {
        // Enabling the GPS provider before launch keeps MainActivity from showing the GPS-off
        // dialog that gpsOffAsksToOpenTheLocationSettings triggers.
        locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "北京市东城区东长安街1号");
        address.setAdminArea("北京市");
        address.setLocality("北京市");
        HostGeocoder.addresses = Collections.singletonList(address);
    }

    /** A 1000x750 grey photo, with a blue plate at (400,500)-(600,560) when plate is true. */
    private static Bitmap photo(boolean plate) {
        // Later samples depend on these bounds: (500,560) lies on the plate's bottom edge and
        // (410,502) just inside its top-left corner.
        Bitmap bitmap = Bitmap.createBitmap(1000, 750, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(128, 128, 128));
        if (plate) {
            Paint blue = new Paint();
            blue.setColor(Color.rgb(20, 60, 200));
            new Canvas(bitmap).drawRect(400, 500, 600, 560, blue);
        }
        return bitmap;
    }

    /** Taps the shutter, answers the camera intent with the photo, and waits for it to be saved. */
    private File capture(MainActivity activity, Bitmap photo) throws Exception {
        // The fix is simulated before the shutter tap, so the app has a position when it processes
        // the photo. The saved EXIF is later expected to match these coordinates to within 0.01.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(here);
        // Tab 1 is the CameraStateFragment page, which holds the shutter button.
        tab(activity, 1);
        click(page(activity, CameraStateFragment.class).findViewById(R.id.btn_camera));
        // The shutter must start an activity for result. If nothing was started, request is null
        // and the next line fails.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The EXIF path assumes the output URI's last segment names a file in the app's external
        // Pictures dir. The ISO value written here is later looked for in the saved copy.
        ExifInterface exif = new ExifInterface(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                output.getLastPathSegment()).getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS, "200");
        exif.saveAttributes();
        // The row count is taken before the result is delivered, so the wait ends on a new row
        // rather than on rows from an earlier capture.
        int before = rows().size();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        // waitFor stops after 200 polls of 25 ms without failing, so a photo that is never saved
        // only shows up in the asserts that follow.
        waitFor(() -> rows().size() > before);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Index 0 is the saved photo only while public Pictures holds a single file; each test
        // here calls capture once.
        return pictures.listFiles()[0];
    }

    private static TextView tvCount(MainActivity activity) {
        return page(activity, CameraStateFragment.class).findViewById(R.id.tv_camera_num);
    }

    /**
     * The date key matches the app's format: the zero-based month plus one, with no padding, so a
     * month index of 2 and day 7 give year-3-7.
     */
    private static List<ViolationModel> rows() {
        Calendar c = Calendar.getInstance();
        return new CameraDaoUtil().queryAllListToTime(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DATE));
    }

    /** Pixels of the watermark's colour where ImageCanvasTask writes it. */
    private static int watermarkPixels(Bitmap saved) {
        // This counts strongly green pixels (G>150, R<100, B<100) in a 700x95 box, 66,500 pixels
        // in all. The grey background, the blue plate and the yellow box all fail this test.
        int n = 0;
        for (int y = 240; y < 335; y++) {
            for (int x = 150; x < 850; x++) {
                int p = saved.getPixel(x, y);
                if (Color.green(p) > 150 && Color.red(p) < 100 && Color.blue(p) < 100) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void aPlatePhotoIsCountedBoxedWatermarkedAndSavedWithExif() throws Exception {
        MainActivity activity = launchMain();
        File saved = capture(activity, photo(true));

        // The counter text is updated on the main looper after the row appears, so it needs its
        // own wait.
        waitFor(() -> "1".equals(tvCount(activity).getText().toString()));
        assertEquals("1", tvCount(activity).getText().toString());
        ViolationModel row = rows().get(0);
        assertTrue(row.getCardNum(), row.getCardNum().matches("[\\u4e00-\\u9fa5][A-HJ-NP-Z][0-9A-HJ-NP-Z]{5}"));
        assertEquals(saved.getAbsolutePath(), row.getFilePath());
        // Both values come from the address HostGeocoder returns.
        assertEquals("北京市东城区东长安街1号", row.getAddress());
        assertEquals("北京市", row.getProvince());

        ExifInterface exif = new ExifInterface(saved.getAbsolutePath());
        float[] latLong = new float[2];
        // getLatLong returns true only if the saved file carries GPS tags, which come from the
        // simulated fix.
        assertTrue(exif.getLatLong(latLong));
        assertEquals(39.9087, latLong[0], 0.01);
        assertEquals(116.3975, latLong[1], 0.01);
        // The ISO tag was written only to the camera's original file, so finding it here shows the
        // app carried EXIF over to the saved copy.
        assertEquals("200", exif.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS));

        Bitmap image = BitmapFactory.decodeFile(saved.getAbsolutePath());
        // A yellow stroke on the plate's bottom edge means a box was drawn around the detected
        // plate.
        int edge = image.getPixel(500, 560);
        assertTrue("yellow box", Color.red(edge) > 200 && Color.green(edge) > 200 && Color.blue(edge) < 80);
        // A magenta pixel just inside the plate's corner is where the label is expected.
        int label = image.getPixel(410, 502);
        assertTrue("label", Color.red(label) > 200 && Color.green(label) < 80 && Color.blue(label) > 200);
        // At least 501 of the 66,500 scanned pixels must be watermark green.
        assertTrue(watermarkPixels(image) > 500);
    }

    @Test
    public void aVipsPhotoHasNoWatermark() throws Exception {
        // The server marks this openid as VIP before launch, and signIn uses the same openid, so
        // the signed-in user is a VIP.
        server.setVip("wx-vip", true);
        MainActivity activity = launchMain();
        signIn(activity, "wx-vip");
        Bitmap image = BitmapFactory.decodeFile(capture(activity, photo(true)).getAbsolutePath());
        // Even with a plate in the photo, a VIP's saved image has no watermark-green pixels in the
        // box.
        assertEquals(0, watermarkPixels(image));
    }

    @Test
    public void aPhotoWithoutAPlateIsSavedAsItIs() throws Exception {
        MainActivity activity = launchMain();
        File saved = capture(activity, photo(false));
        // A photo without a plate still gets a row, with an empty plate number, no plate count and
        // no watermark.
        assertEquals("", rows().get(0).getCardNum());
        assertEquals(0, DataHelper.getCarNumCount());
        assertEquals(0, watermarkPixels(BitmapFactory.decodeFile(saved.getAbsolutePath())));
    }

    @Test
    public void photosQueuedTogetherKeepTheirOwnTimes() throws Exception {
        MainActivity activity = launchMain();
        capture(activity, photo(false));
        // Each task's timestamp becomes its row id and file name. Setting them one and two seconds
        // ahead keeps them distinct from each other and from the captured row.
        long first = System.currentTimeMillis() + 1000, second = first + 1000;
        ImageCanvasTask a = new ImageCanvasTask(activity.getContentResolver(), photo(false), "IMG_" + first, 1000, 750, "", first);
        ImageCanvasTask b = new ImageCanvasTask(activity.getContentResolver(), photo(false), "IMG_" + second, 1000, 750, "", second);
        ImageManager.getInstance().addImageTask(a);
        ImageManager.getInstance().addImageTask(b);
        // Three rows means the captured photo plus both queued tasks.
        waitFor(() -> rows().size() == 3);
        List<ViolationModel> rows = rows();
        assertEquals(3, rows.size());
        // Row 1 has the id first, not the time the task ran, which shows each task keeps the time
        // it was built with.
        assertEquals(first, (long) rows.get(1).getId());
        assertTrue(rows.get(1).getFilePath().endsWith("IMG_" + first + ".jpg"));
        assertEquals(second, (long) rows.get(2).getId());
    }

    @Test
    public void closingTheAppStopsTheGps() {
        // A controller is kept here instead of launchMain so the lifecycle can be driven to
        // destroy.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Starting the activity registers exactly one GPS listener.
        assertEquals(1, shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        main.pause().stop().destroy();
        // After destroy, no listener remains on any provider.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void aPlateCountsOncePerDayUpToTheCap() {
        // The loop adds the same plate CA_COUNT+2 times, yet the next call still reports CA_COUNT,
        // so repeats saturate at the cap.
        for (int i = 0; i < DataHelper.CA_COUNT + 2; i++) {
            DataHelper.addCarNumCount("京A12345", 0, 0, "", "");
        }
        assertEquals(DataHelper.CA_COUNT, DataHelper.addCarNumCount("京A12345", 0, 0, "", "").count);
        // A different plate starts at 1, and getCarNumCount counts distinct plates, giving 2.
        assertEquals(1, DataHelper.addCarNumCount("沪B54321", 0, 0, "", "").count);
        assertEquals(2, DataHelper.getCarNumCount());
    }

    @Test
    public void gpsOffAsksToOpenTheLocationSettings() {
        // GPS is turned off before launch so the check MainActivity runs on start finds it
        // disabled.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity activity = launchMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您没有开启GPS,请开启GPS导航...", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // button1 is the dialog's positive button. Clicking it opens the location settings and
        // dismisses the dialog.
        click(dialog.findViewById(android.R.id.button1));
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(!dialog.isShowing());
    }
}

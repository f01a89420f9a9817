package com.dm.camera;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.dm.camera.image.ImageCanvasTask;
import com.dm.camera.net.RetrofitManager;
import com.dm.camera.server.ApiServer;
import com.dm.camera.ui.activity.MainActivity;
import com.dm.camera.ui.fragment.ZoneFragment;
import com.dm.camera.util.AppManager;
import com.dm.camera.util.Constant;
import com.dm.camera.util.GPSUtils;
import com.dm.camera.util.GreenDaoManager;
import com.dm.camera.util.SPUtils;
import com.standin.media.MediaProvider;
import com.wechat.standin.WeChat;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part for the start and the tests: the stand-in API server the app is pointed at, the
 * gallery stand-in, granted permissions, a 480x800 screen, and a fresh app each test (Robolectric
 * keeps app statics).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public abstract class AppTestBase {

    protected ApiServer server;
    protected App app;

    @Before
    public void startHost() throws Exception {
        // Robolectric keeps class statics between tests. These singletons and caches would
        // otherwise carry one test's database, HTTP client, event bus and location into the next.
        for (Object[] f : new Object[][]{{SPUtils.class, "instance"}, {GreenDaoManager.class, "instance"},
                {RetrofitManager.class, "mOkHttpClient"}, {EventBus.class, "defaultInstance"},
                {ImageCanvasTask.class, "cameraDateDaoUtil"}, {ImageCanvasTask.class, "cameraDaoUtil"},
                {ImageCanvasTask.class, "gpsUtils"}, {GPSUtils.class, "mLocation"}}) {
            setStatic((Class<?>) f[0], (String) f[1], null);
        }
        // Butter Knife's debouncer turns clicks off until a posted re-enable runs. Forcing it on
        // lets back-to-back click() calls each take effect.
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // The activity stack outlives a test, so the previous test's activities are dropped here.
        Field stack = AppManager.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        ((List<?>) stack.get(AppManager.getAppManager())).clear();
        // FileProvider caches its roots per authority, which would keep directories resolved for a
        // previous test's app.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();

        app = (App) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        // Registered under the "media" authority that MediaStore URIs use, so the app's gallery
        // writes reach it.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        server = new ApiServer();
        // Set before any activity is launched, so the app's first requests already go to this
        // test's server.
        Constant.BASE_URL = server.start();
    }

    @After
    public void stopHost() {
        // @After runs even when the test failed, so the port is always released.
        server.stop();
    }

    /**
     * Static fields only; the value is written with access checks turned off.
     */
    private static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field field = c.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Launches the app's launcher activity. */
    protected MainActivity launchMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Shows page i of MainActivity by its bottom tab. */
    protected static void tab(MainActivity activity, int i) {
        RadioGroup tabs = activity.findViewById(R.id.rg_tab);
        // i counts the RadioGroup's children in layout order.
        click(tabs.getChildAt(i));
    }

    /** The root view of MainActivity's page of that fragment class. */
    protected static View page(MainActivity activity, Class<?> fragmentClass) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(f)) {
                return f.getView();
            }
        }
        // Only fragments attached to the activity's fragment manager are searched.
        throw new AssertionError("no page " + fragmentClass);
    }

    /** Signs in on the account page with the WeChat profile of that openid. */
    protected static void signIn(MainActivity activity, String openid) {
        // The openid selects the account, so tests that set a VIP on the server sign in with that
        // same openid.
        WeChat.setProfile(new WeChat.Profile("", "用户" + openid, openid, "token-" + openid));
        tab(activity, 4);
        click(page(activity, ZoneFragment.class).findViewById(R.id.rl_login));
        // Either a stored token or a toast ends the wait, so a refused sign-in does not run out
        // the full wait.
        waitFor(() -> !SPUtils.getInstance().getString("token").isEmpty() || ShadowToast.getTextOfLatestToast() != null);
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Runs the main looper until the condition holds; replies and saved photos come back on it. */
    protected static void waitFor(BooleanSupplier condition) {
        // At most 200 rounds of 25 ms, about 5 s. It returns silently if the condition never holds
        // and leaves the failure to the caller's assertion.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // The main looper does not run on its own here, so each round idles it to deliver what
            // background threads posted.
            idle();
        }
    }

    /** Runs what is due on the main looper, a frame's time on, so that views get laid out. */
    protected static void idle() {
        // Advancing the clock 20 ms also runs delayed posts that fall due within that time.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /** The texts of the views shown on screen, a line each. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // Hidden or fully clipped views, such as pager pages not on screen, are skipped along with
        // their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts add no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

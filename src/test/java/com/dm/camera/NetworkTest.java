/*
 * Checks the headers RetrofitManager puts on every request, as recorded by the API server, before
 * and after sign-in. It also checks the toasts the app shows when a reply fails: a server refusal,
 * a request the server rejects for clock skew, an HTML error page from a gateway, and a result
 * code other than success.
 */
package com.dm.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dm.camera.ui.activity.MainActivity;
import com.dm.camera.ui.activity.PayActivity;
import com.dm.camera.ui.fragment.ZoneFragment;
import com.dm.camera.util.Constant;
import com.dm.camera.util.SPUtils;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** RetrofitManager's headers and the three ways a reply is handled. */
public class NetworkTest extends AppTestBase {

    @Test
    public void everyRequestCarriesTokenVersionDeviceAndTimestamp() throws Exception {
        // before is taken ahead of launch, so the window covers the very first request.
        long before = System.currentTimeMillis();
        MainActivity activity = launchMain();
        waitFor(() -> server.lastHeaders().containsKey("timestamp"));
        Map<String, String> headers = server.lastHeaders();
        // No one is signed in yet, so the token header is empty.
        assertEquals("", headers.get("token"));
        assertEquals("1.0", headers.get("version"));
        assertEquals("2", headers.get("device"));
        // The timestamp must be epoch milliseconds between launch and now.
        long stamp = Long.parseLong(headers.get("timestamp"));
        assertTrue(stamp >= before && stamp <= System.currentTimeMillis());

        signIn(activity, "wx-headers");
        // A second launch makes fresh requests, and lastHeaders reflects only the latest one, so
        // the wait ends once the saved token is sent.
        launchMain();
        waitFor(() -> !server.lastHeaders().get("token").isEmpty());
        assertEquals(SPUtils.getInstance().getString("token"), server.lastHeaders().get("token"));
    }

    @Test
    public void aRefusalIsToastedWithTheServersMessage() throws Exception {
        // Paying without signing in is refused, and the server's own message is toasted.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class,
                new Intent().putExtra("goodId", "g1").putExtra("price", 9.9)).setup().get();
        click(pay.findViewById(R.id.tv_pay));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("token invalid", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // With a skew of 10*60*1000 = 600,000 ms, the same pay request gets the app's timeout
        // message instead.
        server.setClockSkew(10 * 60 * 1000);
        click(pay.findViewById(R.id.tv_pay));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求超时,请检查网络连接", ShadowToast.getTextOfLatestToast());

        // a gateway in front of the server answers with its own HTML page
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path is answered with status 502 and an HTML body, not JSON.
        gateway.createContext("/", ex -> {
            byte[] page = "<html><body><h1>502 Bad Gateway</h1></body></html>".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html");
            ex.sendResponseHeaders(502, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
        gateway.start();
        try {
            // The activity already exists, yet the expected toast shows that the next click
            // reaches the gateway, so the new BASE_URL takes effect here.
            Constant.BASE_URL = "http://127.0.0.1:" + gateway.getAddress().getPort() + "/";
            ShadowToast.reset();
            click(pay.findViewById(R.id.tv_pay));
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            // The toast carries the reason phrase of the 502 status line, not the HTML page.
            assertEquals("Bad Gateway", ShadowToast.getTextOfLatestToast());
        } finally {
            // stop(0) is in finally, so the port is freed even when an assert fails.
            gateway.stop(0);
        }
    }

    @Test
    public void aResultOtherThanSuccessShowsInterfaceError() throws Exception {
        MainActivity activity = launchMain();
        signIn(activity, "wx-stale");
        String token = SPUtils.getInstance().getString("token");
        ShadowToast.reset();
        // Overwriting userId with one the server does not know makes the logout request return a
        // non-success result.
        SPUtils.getInstance().put("userId", "u999");
        click(page(activity, ZoneFragment.class).findViewById(R.id.rl_login_out));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("接口错误", ShadowToast.getTextOfLatestToast());
        // A failed logout leaves the saved token untouched.
        assertEquals(token, SPUtils.getInstance().getString("token"));
    }
}

/*
 * Robolectric tests of the account page. They check that signing in stores and shows the user,
 * that sign-out and account cancellation clear it, that a refused sign-in leaves the page signed
 * out, and that the page's rows start the expected activities. They drive the real page through
 * helpers inherited from AppTestBase and check SPUtils and the visible TextViews.
 */
package com.dm.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dm.camera.ui.activity.BuyVipActivity;
import com.dm.camera.ui.activity.MainActivity;
import com.dm.camera.ui.activity.WebViewActivity;
import com.dm.camera.ui.fragment.ZoneFragment;
import com.dm.camera.util.Constant;
import com.dm.camera.util.SPUtils;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Sign in, sign out / cancel account, and the account page's links. */
public class AccountTest extends AppTestBase {

    /**
     * Reads the text of the TextView with the given id on a page; it throws ClassCastException if
     * the id names another view type.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Walks a full account cycle: sign in, check storage, sign out, a failed cancellation with an
     * ended token, then a successful cancellation.
     */
    @Test
    public void signInStoresAndShowsTheUserAndSignOutClearsIt() throws Exception {
        MainActivity activity = launchMain();
        signIn(activity, "wx-alice");
        SPUtils sp = SPUtils.getInstance();
        assertEquals("u1", sp.getString("userId"));
        assertEquals("用户wx-alice", sp.getString("nickName"));
        // The registration date is expected as today's ISO date, which tvState then shows followed
        // by 注册.
        assertEquals(LocalDate.now().toString(), sp.getString("regTime"));
        assertFalse(sp.getBoolean("isVip"));
        String token = sp.getString("token");

        // A fresh launch builds the account page from the values just stored.
        activity = launchMain();
        View page = page(activity, ZoneFragment.class);
        assertEquals("用户wx-alice", text(page, R.id.tv_name));
        assertEquals(LocalDate.now() + "注册", text(page, R.id.tv_state));
        assertEquals("普通用户", text(page, R.id.tv_vip));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_login_success).getVisibility());

        click(page.findViewById(R.id.rl_login_out));
        // Waits for the token to disappear rather than assuming the logout completes within the
        // click.
        waitFor(() -> sp.getString("token").isEmpty());
        assertEquals("", sp.getString("userId"));
        assertEquals("点击登录", text(page, R.id.tv_name));
        assertEquals(View.GONE, page.findViewById(R.id.ll_login_success).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rl_login_out).getVisibility());

        // the server ended that token
        sp.put("token", token);
        sp.put("userId", "u1");
        // Cancelling with the ended token is expected to fail, and the only check is the server
        // message shown as a toast.
        click(page.findViewById(R.id.rl_login_zx));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("token invalid", ShadowToast.getTextOfLatestToast());

        // Dropping the leftover token makes the app count as signed out again, because
        // ZoneFragment ignores login-row clicks while a token is stored.
        sp.remove("token");
        signIn(activity, "wx-alice");
        assertEquals("u1", sp.getString("userId"));
        click(page.findViewById(R.id.rl_login_zx));
        waitFor(() -> sp.getString("token").isEmpty());
        assertEquals("点击登录", text(page, R.id.tv_name));
    }

    /**
     * An empty WeChat id is expected to be refused with a toast, with nothing stored.
     */
    @Test
    public void aRefusedSignInLeavesThePageSignedOut() throws Exception {
        MainActivity activity = launchMain();
        signIn(activity, "");
        assertEquals("wxid is required", ShadowToast.getTextOfLatestToast());
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
        View page = page(activity, ZoneFragment.class);
        assertEquals("点击登录", text(page, R.id.tv_name));
        assertEquals(View.GONE, page.findViewById(R.id.ll_login_success).getVisibility());
    }

    /**
     * Each click is matched against the next started intent, which Robolectric also removes from
     * its queue, so each row must start its activity in order.
     */
    @Test
    public void linksOpenTheVipPageAndTheSitePages() {
        MainActivity activity = launchMain();
        tab(activity, 4);
        View page = page(activity, ZoneFragment.class);
        int[] vip = {R.id.rl_buy_vip, R.id.ll_add_vip};
        for (int id : vip) {
            click(page.findViewById(id));
            assertEquals(BuyVipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        int[] ids = {R.id.rl_about, R.id.rl_help, R.id.rl_me};
        // urls runs parallel to ids: the row at index i must pass the address at index i as the
        // url extra.
        String[] urls = {Constant.ABOUT_URL, Constant.HELP_URL, Constant.ME_URL};
        for (int i = 0; i < ids.length; i++) {
            click(page.findViewById(ids[i]));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(urls[i], intent.getStringExtra("url"));
        }
    }
}

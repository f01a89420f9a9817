/*
 * Runs the VIP purchase screens under Robolectric against the test server: one test checks plan
 * selection and the hand-off of the chosen plan to PayActivity, and two sign a user in and tap pay
 * for a known and an unknown good.
 */
package com.dm.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dm.camera.model.VipModel;
import com.dm.camera.ui.activity.BuyVipActivity;
import com.dm.camera.ui.activity.MainActivity;
import com.dm.camera.ui.activity.PayActivity;
import com.dm.camera.ui.adapter.BuyVipAdapter;
import com.dm.camera.ui.adapter.IndexAdapter;
import com.dm.camera.util.SPUtils;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** VIP plans and pay. */
public class VipPayTest extends AppTestBase {

    /**
     * Every plan's view holder must be laid out, or findViewHolderForAdapterPosition gives null;
     * both selection images show only at the selected index, and the model flag must agree.
     */
    private static void assertSelected(RecyclerView plans, int selected) {
        for (int i = 0; i < plans.getAdapter().getItemCount(); i++) {
            View item = plans.findViewHolderForAdapterPosition(i).itemView;
            int shown = i == selected ? View.VISIBLE : View.GONE;
            assertEquals(shown, item.findViewById(R.id.iv_select_bg).getVisibility());
            assertEquals(shown, item.findViewById(R.id.iv_select_img).getVisibility());
            assertEquals(i == selected, ((BuyVipAdapter) plans.getAdapter()).getData().get(i).isSelect());
        }
    }

    @Test
    public void plansLoadATapSelectsOneAndBuyHandsItToPay() {
        BuyVipActivity activity = Robolectric.buildActivity(BuyVipActivity.class).setup().get();
        RecyclerView plans = activity.findViewById(R.id.recyclerView);
        TextView remark = activity.findViewById(R.id.tv_remark);
        waitFor(() -> plans.getAdapter().getItemCount() == 3 && remark.length() > 0);
        idle();
        assertEquals(4, ((IndexAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView1)).getAdapter()).getItemCount());
        // Before any tap, the first plan is the selected one.
        assertSelected(plans, 0);

        click(plans.findViewHolderForAdapterPosition(1).itemView);
        assertSelected(plans, 1);
        VipModel plan = ((BuyVipAdapter) plans.getAdapter()).getData().get(1);
        assertEquals(Arrays.asList("季度会员", "25.0"), Arrays.asList(
                ((TextView) plans.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_time)).getText().toString(),
                ((TextView) plans.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_money)).getText().toString()));

        click(activity.findViewById(R.id.tv_buy));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(plan.get_id(), pay.getStringExtra("goodId"));
        // A delta of 0 demands exactly 25.0, the same amount the row shows as "25.0".
        assertEquals(25.0, pay.getDoubleExtra("price", 0), 0);
    }

    private PayActivity pay(String goodId) {
        MainActivity main = launchMain();
        // The server's preorder refuses a missing or inactive token with 401, so a user is signed
        // in before PayActivity opens.
        signIn(main, "wx-payer");
        return Robolectric.buildActivity(PayActivity.class,
                new Intent().putExtra("goodId", goodId).putExtra("price", 9.9)).setup().get();
    }

    @Test
    public void aPaymentEndsUnpaidAndVipStaysAsItWas() {
        PayActivity activity = pay("g1");
        TextView result = activity.findViewById(R.id.tv_result);
        assertEquals("¥9.9", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        click(activity.findViewById(R.id.tv_pay));
        // The WeChat stub answers PAY_CANCEL unless setPayAnswer is called, so the order is
        // recorded unpaid and the result shows the cancelled message.
        waitFor(() -> result.length() > 0);
        assertEquals("支付已取消", result.getText().toString());
        assertEquals(1, server.orderCount());
        assertEquals("g1", server.orders().get(0).get("goodid"));
        // The server reports VIP only through setVip at login, so a cancelled pay must leave the
        // stored flag false.
        assertFalse(SPUtils.getInstance().getBoolean("isVip"));
    }

    @Test
    public void aPreorderForAnUnknownGoodIsRefused() {
        PayActivity activity = pay("g404");
        // Clears earlier toasts so the wait below ends only on the toast from the pay tap.
        ShadowToast.reset();
        click(activity.findViewById(R.id.tv_pay));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("unknown good", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((TextView) activity.findViewById(R.id.tv_result)).length());
        // The server refuses before building an order, so none is recorded and no result text is
        // shown.
        assertEquals(0, server.orderCount());
    }
}

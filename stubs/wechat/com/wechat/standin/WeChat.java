package com.wechat.standin;

import android.app.Activity;

/**
 * Stand-in for WeChat sign-in and WeChat pay, which can't be had here (no WeChat app, no
 * WeChat servers). Sign-in hands back the profile that the run or a test set with setProfile;
 * pay answers unpaid (cancelled) unless a test's own call to setPayAnswer says otherwise.
 */
public final class WeChat {

    public static final int PAY_OK = 0;
    public static final int PAY_FAIL = -1;
    public static final int PAY_CANCEL = -2;

    /** The user's WeChat profile as sign-in returns it. */
    public static final class Profile {
        public final String avatar;
        public final String nickname;
        public final String openid;
        public final String accessToken;

        public Profile(String avatar, String nickname, String openid, String accessToken) {
            this.avatar = avatar;
            this.nickname = nickname;
            this.openid = openid;
            this.accessToken = accessToken;
        }
    }

    public interface LoginCallback {
        void onLogin(Profile profile);

        void onFail(String msg);
    }

    public interface PayCallback {
        void onPayResult(int code);
    }

    private static Profile profile;
    private static int payAnswer = PAY_CANCEL;

    private WeChat() {
    }

    public static void setProfile(Profile p) {
        profile = p;
    }

    public static void setPayAnswer(int code) {
        payAnswer = code;
    }

    /** Signs in on the UI thread; fails when no profile is signed in to WeChat. */
    public static void login(Activity activity, LoginCallback callback) {
        Profile p = profile;
        activity.runOnUiThread(() -> {
            if (p == null) {
                callback.onFail("微信未登录");
            } else {
                callback.onLogin(p);
            }
        });
    }

    /** Pays a prepay order; an order without prepay id or sign fails. */
    public static void pay(Activity activity, String appId, String partnerId, String prepayId,
                           String packageValue, String nonceStr, String timeStamp, String sign,
                           PayCallback callback) {
        boolean complete = appId != null && partnerId != null && prepayId != null && packageValue != null
                && nonceStr != null && timeStamp != null && sign != null;
        // Only missing fields fail here. The sign is never checked and the answer is fixed,
        // whereas WeChat verifies the sign before paying.
        int code = complete ? payAnswer : PAY_FAIL;
        activity.runOnUiThread(() -> callback.onPayResult(code));
    }
}

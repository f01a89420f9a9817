package com.dm.camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dm.camera.ui.activity.MainActivity;
import com.wechat.standin.WeChat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;

/**
 * The app's start on this machine (README): starts the stand-in API server, points the app at it,
 * launches MainActivity under Robolectric, prints what the first screen shows and saves a
 * screenshot to target/main-screen.png. Named so that surefire's default pattern skips it.
 */
public class AppMain extends AppTestBase {

    @Test
    public void start() throws Exception {
        WeChat.setProfile(new WeChat.Profile("", "微信用户", "wx-openid-demo", "wx-access-token-demo"));
        MainActivity activity = launchMain();
        View decor = activity.getWindow().getDecorView();
        // Waits until more than eight lines of text are on screen, so the server's replies have
        // been laid out before printing. After about 5 s it prints whatever is shown.
        waitFor(() -> texts(decor).split("\n").length > 8);
        System.out.println("=== " + activity.getTitle() + " ===");
        System.out.print(texts(decor));

        // The bitmap takes the decor view's laid-out size, which comes from the base class's
        // 480x800 mdpi screen.
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        File png = new File("target/main-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}

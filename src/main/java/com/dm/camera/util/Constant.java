/*
 * App-wide shared values: a mutable API base address, a static slot for the current photo's EXIF
 * data, and fixed page addresses that the account page opens in the web view.
 */
package com.dm.camera.util;

import android.media.ExifInterface;

public class Constant {

    /**
     * 接口地址；可改为指向其他服务器（须以/结尾）
     */
    public static String BASE_URL = "https://api.camera.example/";

    /**
     * 当前拍摄照片的EXIF，保存图片时复制其中的相机信息
     */
    public static ExifInterface exifInterface;

    //与举报页同站点的页面
    public static final String ABOUT_URL = "http://www.report.example/app/traffic/about.html";
    public static final String HELP_URL = "http://www.report.example/app/traffic/help.html";
    public static final String ME_URL = "http://www.report.example/app/traffic/contact.html";
}

/*
 * Keeps the device's latest position in static fields and turns it into addresses. The constructor
 * stores the activity and LocationManager statically; if the GPS provider is off it only shows a
 * dialog pointing to location settings, otherwise it seeds mLocation from the last fix of the best
 * enabled provider and registers locationListener for GPS updates on the UI thread. The listener
 * keeps mLocation current, and the static getters read it, reverse-geocoding with the stored
 * activity. removeUpdates unregisters the listener and drops the stored activity and manager, so
 * it belongs in the activity's teardown.
 */
package com.dm.camera.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 定位
 */
public class GPSUtils {

    private static final String TAG = "GPSUtils";

    //上下文
    private static Activity mContext;
    //定位管理
    private static LocationManager mLocationManager;
    //经纬度
    private static Location mLocation;

    /**
     * 定位监听
     */
    private static LocationListener locationListener = new LocationListener() {

        // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // Status changes are only logged; mLocation is left as it is.
            switch (status) {
                case LocationProvider.AVAILABLE:
                    LogUtil.e("当前GPS状态为可见状态");
                    break;
                case LocationProvider.OUT_OF_SERVICE:
                    LogUtil.e("当前GPS状态为服务区外状态");
                    break;
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    LogUtil.e("当前GPS状态为暂停服务状态");
                    break;
            }
        }

        //Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {
            // Reseeds the cached position from the newly enabled provider's last fix, which is
            // null if that provider has none.
            mLocation = mLocationManager.getLastKnownLocation(provider);
        }

        // Provider被disable时触发此函数，比如GPS被关闭disable
        @Override
        public void onProviderDisabled(String provider) {
            // Clearing the location makes getLocation, getLocalCity and getAddress take their
            // empty paths until the next fix.
            mLocation = null;
        }

        //当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {
            // Every fix replaces the cached position, so the getters see the latest one.
            mLocation=location;
            LogUtil.e("时间："+location.getTime());
            LogUtil.e("经度："+location.getLongitude());
            LogUtil.e("纬度："+location.getLatitude());
            LogUtil.e("海拔："+location.getAltitude());
        }
    };

    /**
     * 实时更新GPS状态
     */
    GpsStatus.Listener listener = new GpsStatus.Listener() {

        //GPS状态变化时的回调，如卫星数
        @Override
        public void onGpsStatusChanged(int event) {
            switch (event) {
                case GpsStatus.GPS_EVENT_FIRST_FIX:
                    LogUtil.e("第一次定位");
                    break;
                case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                    LogUtil.e("卫星状态改变");

                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    //获取当前状态
                    GpsStatus gpsStatus = mLocationManager.getGpsStatus(null);
                    //获取卫星颗数的默认最大值
                    int maxSatellites = gpsStatus.getMaxSatellites();
                    //创建一个迭代器保存所有卫星
                    Iterator<GpsSatellite> iters = gpsStatus.getSatellites().iterator();
                    int count = 0;
                    while (iters.hasNext() && count <= maxSatellites) {
                        iters.next();
                        count++;
                    }
                    System.out.println("搜索到：" + count + "颗卫星");
                    break;
                case GpsStatus.GPS_EVENT_STARTED:
                    LogUtil.e("定位启动");
                    break;
                case GpsStatus.GPS_EVENT_STOPPED:
                    LogUtil.e("定位结束");
                    break;
            }
        }
    };

    /**
     * 设置定位的精准度
     */
    private static Criteria getCriteria() {
        Criteria criteria = new Criteria();
        // Used with enabledOnly true, so getBestProvider picks among enabled providers only,
        // preferring fine accuracy and low power.
        criteria.setAccuracy(Criteria.ACCURACY_FINE);  //高精度
        criteria.setSpeedRequired(false);  //无速度要求
        criteria.setCostAllowed(false);  //无花费要求
        criteria.setBearingRequired(false);  //不需要方位信息
        criteria.setAltitudeRequired(false);  //不需要海拔信息
        criteria.setPowerRequirement(Criteria.POWER_LOW);  //低功耗
        return criteria;
    }

    /**
     * 构造方法
     */
    public GPSUtils(Activity activity) {
        // Each new instance overwrites these static fields, so the latest constructed GPSUtils
        // decides which activity the getters and geocoder use.
        mContext = activity;
        //获取定位管理
        mLocationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        // When GPS is off, nothing is registered and mLocation keeps whatever it held before.
        if (!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The cast requires the activity to be an AppCompatActivity; any other
                    // Activity throws ClassCastException here.
                    MessageDialog.show((AppCompatActivity) mContext, "提示"
                            , "您没有开启GPS,请开启GPS导航...", "确定", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    // 转到手机设置界面，用户设置GPS
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    // The result returns to the activity with request code 0; this
                                    // constructor has already returned, so updates start only once
                                    // a new GPSUtils is created.
                                    activity.startActivityForResult(intent, 0);
                                    return false;
                                }
                            });
                }
            });
            return;
        }

        //根据设置的Criteria对象，获取最符合此标准的provider对象
        String bestProvider = mLocationManager.getBestProvider(getCriteria(), true);
        //根据当前provider对象获取最后一次位置信息
        mLocation = mLocationManager.getLastKnownLocation(bestProvider);
        // requestLocationUpdates without a Looper argument delivers callbacks on the calling
        // thread's Looper, so it is posted to the UI thread, which has one.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Updates come only from the GPS provider, at least 1000 ms and 1 m apart, even if
                // the seed fix came from another provider.
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, locationListener);
            }
        });
    }

    /**
     * 停止定位更新，并放开界面（界面销毁时调用）
     */
    public static void removeUpdates() {
        // The listener is unregistered before the manager reference is cleared; mLocation is kept,
        // so getLocation still returns the last fix.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(locationListener);
        }
        mLocationManager = null;
        mContext = null;
    }

    /**
     * 获取经纬度
     */
    public static Location getLocation() {
        // Null until a fix arrives or the seed lookup finds one, and again after the provider is
        // disabled.
        if (mLocation == null) {
            LogUtil.e("setLocationData: 获取当前位置信息为空");
            return null;
        }
        return mLocation;
    }

    public static String getLocalCity() {
        if (mLocation == null) {
            LogUtil.e("getLocalCity: 获取城市信息为空");
            return "";
        }
        // Geocoder.getFromLocation blocks while it looks the address up, so calling this on the
        // main thread stalls the UI.
        List<Address> addressList = getAddress(mLocation);
        if (addressList != null && addressList.size() > 0) {
            // getLocality can itself be null, so callers may receive null despite the empty-string
            // defaults.
            return addressList.get(0).getLocality();
        }
        return "";
    }

    /**
     * 获取详细地址
     */
    public static Address getAddress() {
        if (mLocation == null) {
            LogUtil.e("getAddress: 获取详细地址信息为空");
            return null;
        }
        List<Address> addressList = getAddress(mLocation);
        if (addressList != null && addressList.size() > 0) {
            return addressList.get(0);
        }
        return null;
    }

    /**
     * 获取地址信息:城市、街道等信息
     */
    private static List<Address> getAddress(Location location) {
        // Stays null when location is null or the lookup throws, for instance IOException without
        // network access; both getters treat null like an empty list.
        List<Address> result = null;
        try {
            if (location != null) {
                Geocoder geocoder = new Geocoder(mContext,
                        Locale.getDefault());
                // Asks for at most one result, so callers read element 0.
                result = geocoder.getFromLocation(location.getLatitude(), location
                        .getLongitude(), 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}

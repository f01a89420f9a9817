package com.dm.camera.db;

import com.dm.camera.model.CameraData;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Counts are stored in Hawk under the current day's key, "yyyy-M-d" in the default locale, the
 * same form as CameraData's dates.
 */
public class DataHelper {

    //同一天 同一个车牌计数最大值
    public static final int CA_COUNT = 10;

    /**
     * 记录当天某车牌的计数，已达最大值时不再增加，直接返回
     */
    public static ImageDBModel addCarNumCount(String carNum,double latitude,double longitude,String city,String address){
        // The day key comes from the device clock, so counts start again in a new map after
        // midnight.
        String ymd = getYMD();
        HashMap<String, ImageDBModel> carNumMap = Hawk.get(ymd);
        if(carNumMap == null){
            carNumMap = new HashMap<>();
        }
        ImageDBModel carNumImageInfo = null;
        if(!carNumMap.containsKey(carNum)){
            // The first sighting of a plate that day starts at count 1 with this location.
            carNumImageInfo = new ImageDBModel(ymd, 1, carNum,latitude,longitude,city,address);
            carNumMap.put(carNum, carNumImageInfo);
        }
        else{
            //已达每个车牌最大限制值
            carNumImageInfo = carNumMap.get(carNum);
            // Once count reaches CA_COUNT (10), nothing is written back; the stored entry is
            // returned as is.
            if(carNumImageInfo.count == CA_COUNT) return carNumImageInfo;
            // Updates the object in the map; the write below is what saves it.
            carNumImageInfo.count += 1;
        }

        // Rewrites the whole day map, so the latest map for the key replaces the older one.
        Hawk.put(ymd, carNumMap);
        return carNumImageInfo;
    }

    //获取每天车牌总数
    public static int getCarNumCount(){
        int count = 0;
        String ymd = getYMD();
        HashMap<String, ImageDBModel> carNumMap = Hawk.get(ymd);
        if(carNumMap == null){
            count = 0;
        }
        else{
            // This is the number of distinct plates that day, not the sum of their counts.
            count = carNumMap.size();
        }
        return count;
    }

    //list-all week   each day's car number count
    public static int getAllCarNumCount(List<CameraData> cameraDataList){
        if(cameraDataList == null || cameraDataList.size() == 0){
            return 0;
        }
        else{
            int count = 0;
            for (int i = 0; i < cameraDataList.size(); i++) {
                // getTime() uses the same "yyyy-M-d" format as getYMD, so each date finds its map.
                HashMap<String, ImageDBModel> carNumMap = Hawk.get(cameraDataList.get(i).getTime());
                if(carNumMap != null){
                    count += carNumMap.size();
                }
            }
            return count;
        }
    }

    private static String getYMD(){
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-M-d", Locale.getDefault());
        return dateFormat.format(date);
    }
}

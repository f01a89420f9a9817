/*
 * Holds one car number's record for a day: the day key, how many times it was counted, its
 * location, city, address and creation time. DataHelper keeps these in per-day maps and increments
 * count until it reaches CA_COUNT.
 */
package com.dm.camera.db;

public class ImageDBModel {
    public String ymd;
    public int count;
    public String carNum;
    public long millis;
    public double latitude;
    public double longitude;
    public String city;
    public String address;

    public ImageDBModel(String ymd, int count, String carNum, double latitude,
                      double longitude, String city, String address) {
        this.ymd = ymd;
        this.count = count;
        this.carNum = carNum;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.address = address;
        // Set only here at construction; later count increments do not update it.
        this.millis = System.currentTimeMillis();
    }

}

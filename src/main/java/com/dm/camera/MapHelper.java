package com.dm.camera;

/**
 * The phone's last known position, written into the saved photos' EXIF.
 */
public class MapHelper {
    /**
     * Both fields read 0.0 until a position is written.
     */
    public static double latitude;
    public static double longitude;
}

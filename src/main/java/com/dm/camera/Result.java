package com.dm.camera;

import android.graphics.Rect;

/**
 * One recognized object: its class, confidence, box in the recognized frame and plate number.
 */
public class Result {
    public int classIndex;
    /**
     * Boxed, so it may be null.
     */
    public Float score;
    public Rect rect;
    public String carNum;

    /**
     * Keeps the given Rect reference; it does not copy the Rect.
     */
    public Result(int cls, Float output, Rect rect, String carNum) {
        this.classIndex = cls;
        this.score = output;
        this.rect = rect;
        this.carNum = carNum;
    }
}

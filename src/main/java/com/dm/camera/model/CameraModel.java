package com.dm.camera.model;

/**
 * One shooting tip of the tips grid: its picture.
 */
public class CameraModel {

    /**
     * imgId is fixed at construction; there is no setter.
     */
    private int imgId;

    public CameraModel(int imgId) {
        this.imgId = imgId;
    }

    public int getImgId() {
        return imgId;
    }
}

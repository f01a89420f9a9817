package com.dm.camera.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One capture day; time is an unpadded date such as "2026-3-5".
 */
@Entity
public class CameraData {

    @Id(autoincrement = true)
    private Long id;
    private String time;

    @Generated(hash = 1734539522)
    public CameraData(Long id, String time) {
        this.id = id;
        this.time = time;
    }

    @Generated(hash = 1173541547)
    public CameraData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

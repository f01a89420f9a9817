package com.dm.camera.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A region (city) name; the id is supplied by the caller, not generated.
 */
@Entity
public class RegionInfo {

    @Id
    private Long id;
    private String name;

    @Generated(hash = 1282405563)
    public RegionInfo(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Generated(hash = 1995325735)
    public RegionInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

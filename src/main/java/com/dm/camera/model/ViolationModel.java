package com.dm.camera.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;

/**
 * One saved capture. id holds the capture time in ms; it is a plain column, not a primary key.
 */
@Entity
public class ViolationModel {

    private Long id;
    private String filePath;
    private String cardNum;
    private String date;
    private String address;
    private String province;
    private String timeStamp;

    @Generated(hash = 1606573914)
    public ViolationModel(Long id, String filePath, String cardNum, String date,
            String address, String province, String timeStamp) {
        this.id = id;
        this.filePath = filePath;
        this.cardNum = cardNum;
        this.date = date;
        this.address = address;
        this.province = province;
        this.timeStamp = timeStamp;
    }

    @Generated(hash = 1442374398)
    public ViolationModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getCardNum() {
        return this.cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return this.province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getTimeStamp() {
        return this.timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}

package com.dm.camera.model;

import java.util.List;

/**
 * Pay intro lines of the VIP page with its remark; not wrapped in BaseModel.
 */
public class PayInro {

    /**
     * result sits at the top level next to data and remark, and there is no msg field.
     */
    private String result;
    private List<String> data;
    private String remark;

    public String getResult() {
        return result;
    }

    public List<String> getData() {
        return data;
    }

    public String getRemark() {
        return remark;
    }
}

package com.dm.camera.model;

/**
 * Body of a non-200 reply: the server's error code and message.
 */
public class BodyModel {

    /**
     * code is a primitive int, so a reply without it reads as 0.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

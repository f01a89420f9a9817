package com.dm.camera.model;

/**
 * Envelope of every server reply: result is "success" when the call worked, msg tells why not.
 */
public class BaseModel<T> {

    /**
     * Field names mirror the reply's JSON keys; there are no setters.
     */
    private String result;
    private String msg;
    private T data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

package com.dm.camera.model;

/**
 * EventBus message: message names the event ("refreshPhotoNum", "vipTips"), data goes with it.
 */
public class MessageEvent {

    /**
     * data is an untyped Object; each subscriber must know what its event name carries.
     */
    private String message;
    private Object data;

    public MessageEvent(String message, Object data) {
        this.message = message;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}

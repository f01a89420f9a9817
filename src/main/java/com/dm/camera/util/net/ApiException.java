package com.dm.camera.util.net;

import java.io.IOException;

/**
 * A non-200 reply: the server's code and message (the message is what the user sees).
 */
public class ApiException extends IOException {

    /**
     * Being an IOException, this can be thrown from code declared to throw only IOException, such
     * as a Retrofit converter.
     */
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

/*
 * Holds the signed-in user's fields as the login reply supplies them; the class has no setters or
 * constructor, so every value arrives through whatever parses that reply.
 */
package com.dm.camera.model;

/**
 * The signed-in user as the server returns it from login.
 */
public class Login {

    private String _id;
    private String nickname;
    private String avatar;
    private String token;
    private String regTime;
    /**
     * Read through isVip().
     */
    private boolean isVip;

    public String get_id() {
        return _id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getToken() {
        return token;
    }

    public String getRegTime() {
        return regTime;
    }

    public boolean isVip() {
        return isVip;
    }
}

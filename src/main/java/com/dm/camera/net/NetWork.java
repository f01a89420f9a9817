/*
 * Builds JSON request bodies for the DmApi POST calls. Each static builder returns a map keyed by
 * the request's field names. requestsBody serializes such a map with Gson and tags it as UTF-8
 * JSON, so callers pass a builder's result straight into requestsBody.
 */
package com.dm.camera.net;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NetWork {
    public static RequestBody requestsBody(Map<String, Object> map) {
        // A fresh Gson is created per call, and the map keys become the JSON property names.
        Gson gson = new Gson();
        String strEntity = gson.toJson(map);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
    }

    public static Map<String, Object> login(String avatar, String nickname, String wxid, String wxtoken) {
        Map<String, Object> map = new HashMap<>();
        map.put("avatar", avatar);
        map.put("nickname", nickname);
        map.put("wxid", wxid);
        map.put("wxtoken", wxtoken);
        return map;
    }

    public static Map<String, Object> getTrafficWxPreOrder(String userid, String goodid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userid);
        map.put("goodid", goodid);
        return map;
    }

    public static Map<String, Object> trafficUserLogout(String userid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userid);
        return map;
    }
}

/*
 * Deserialises JSON into a given class through one shared Gson instance.
 */
package com.dm.camera.util;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}

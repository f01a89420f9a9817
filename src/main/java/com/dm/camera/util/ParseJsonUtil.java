package com.dm.camera.util;

/**
 * @Description <p> 解析json格式成类对象
 */

public class ParseJsonUtil {
    /**
     * <p> 解析json格式成类对象 </>
     *
     * @param json  json字符串
     * @param clazz 目标类
     */
    public static <T> T parseJsonToClass(String json, Class<T> clazz) {
        // Empty or null JSON returns null instead of going to Gson.
        if (StringUtil.isNotEmpty(json)) {
            return GsonUtil.fromJson(json, clazz);
        }
        return null;
    }
}

/*
 * Declares native recognition entry points implemented in the lpr library, which the static
 * initializer loads on first use of the class; a missing library makes that load throw
 * UnsatisfiedLinkError.
 */
package com.dm.camera.util;

public class PlateRecognition {
    public native static long InitPlateRecognizer(String param1,
                                                  String param2, String param3, String param4, String param5,
                                                  String param6, String param7, String param8,
                                                  String param9);

    public native static void ReleasePlateRecognizer(long param);

    public native static String SimpleRecognization(long param1, long param2);

    static {
        System.loadLibrary("lpr");
    }
}

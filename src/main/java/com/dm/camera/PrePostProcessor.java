/*
 * Fills a static array of class names that is null until loadClasses runs; every line, blank ones
 * too, is kept in file order, so index 0 is the first line.
 */
package com.dm.camera;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Class names of the recognizer's results, one a line in the assets file "classes.txt".
 */
public class PrePostProcessor {
    public static String[] mClasses;

    public static void loadClasses(Context context) throws IOException {
        List<String> classes = new ArrayList<>();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(context.getAssets().open("classes.txt"), "UTF-8"))) {
            String line;
            while ((line = br.readLine()) != null) {
                classes.add(line);
            }
        }
        // Set only after a full read, so on IOException the previous array stays in place.
        mClasses = classes.toArray(new String[0]);
    }
}

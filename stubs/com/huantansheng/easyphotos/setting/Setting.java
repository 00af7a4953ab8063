// Stand-in for EasyPhotos' Setting (com.huantansheng.easyphotos.setting), not served by Maven
// Central: the options of the next pick, which the app sets directly.
package com.huantansheng.easyphotos.setting;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class Setting {
    public static ImageEngine imageEngine;
    /** Whether photos come with their width and height. */
    public static boolean useWidth;
    /** The FileProvider authority for the camera's output file. */
    public static String fileProviderAuthority;
    /** How many files a pick returns at most. */
    public static int count = 1;
    /** Whether videos can be picked as well as pictures. */
    public static boolean showVideo;
    /** Videos shorter than this many milliseconds are left out. */
    public static long videoMinSecond;
    /** Videos longer than this many milliseconds are left out. */
    public static long videoMaxSecond = Long.MAX_VALUE;
}

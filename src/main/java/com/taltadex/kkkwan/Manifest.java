/*
 * Holds the app's custom permission name as a compile-time string constant.
 */
package com.taltadex.kkkwan;

public final class Manifest { 
    public static final class permission { 
        public static final String kkkwan="getui.permission.GetuiService.com.skzt.kkkwan"; 
    }
}

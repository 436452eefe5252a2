/*
 * Repeats the identical permission string constant under the resources package, so code in that
 * package can reference it.
 */
package com.taltadex.kkkwan.resources;

/** Automatically generated class. Do not modify. */          
public final class Manifest { 
    public static final class permission { 
        public static final String kkkwan="getui.permission.GetuiService.com.skzt.kkkwan"; 
    }
}

/*
 * Array helpers for the plug-ins.
 */
package com.taldalia.sdk.utils;

public class Arrays {

	/**
	 * True when one of the entries equals value.
	 */
	public static boolean contain(String[] values, String value) {
		for (String v : values) {
			if (v.equals(value)) {
				return true;
			}
		}
		return false;
	}
}

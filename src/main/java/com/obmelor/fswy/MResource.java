/*
 * Looks up the app's resources by name, for code that does not use the R class.
 */
package com.obmelor.fswy;

import android.content.Context;

public class MResource {

	/**
	 * The id of the resource of that name and type (such as "drawable") in the app's own package;
	 * 0 when there is none.
	 */
	public static int getIdByName(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}

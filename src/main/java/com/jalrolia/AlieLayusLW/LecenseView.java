/*
 * A DialogPreference adding nothing beyond the constructor used for XML inflation.
 */
package com.jalrolia.AlieLayusLW;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;

public final class LecenseView extends DialogPreference {
	
	public LecenseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

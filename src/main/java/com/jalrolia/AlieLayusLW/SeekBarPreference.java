/*
 * Lets the user pick an int from minValue to maxValue with a dialog slider. The constructor reads
 * the bounds from the XML attributes, and onSetInitialValue loads the stored or default value.
 * onBindDialogView shifts that value into a zero-based seek bar progress and labels it.
 * onDialogClosed shifts the progress back and stores it only when the dialog ends with the
 * positive button.
 */
package com.jalrolia.AlieLayusLW;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A dialog with a seek bar that picks an int between minValue and maxValue. OK stores it, Cancel
 * keeps the stored one.
 */
public class SeekBarPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener {
	private final int minValue;
	private final int maxValue;
	/**
	 * Holds the last stored or initial value; moving the slider never changes it, so closing with
	 * Cancel leaves it as it was.
	 */
	private int value;
	private SeekBar seekBar;
	private TextView currentValue;

	public SeekBarPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable._SeekBarPreference);
		minValue = a.getInt(R.styleable._SeekBarPreference_minValue, 0);
		maxValue = a.getInt(R.styleable._SeekBarPreference_maxValue, 100);
		a.recycle();
		value = minValue;
		setDialogLayoutResource(R.layout.dialogslider);
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		// A default attribute that can't be read as an int falls back to minValue.
		return a.getInt(index, minValue);
	}

	@Override
	protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
		// When restoring with nothing stored yet, getPersistedInt returns the current value, which
		// is minValue from the constructor.
		value = restorePersistedValue ? getPersistedInt(value) : (Integer) defaultValue;
	}

	@Override
	protected void onBindDialogView(View view) {
		super.onBindDialogView(view);
		currentValue = view.findViewById(R.id.current_value);
		seekBar = view.findViewById(R.id.seek_bar);
		// The seek bar always starts at 0, so its range is shifted down: with minValue 1 and
		// maxValue 10 the max is 9, and a value of 3 becomes progress 2.
		seekBar.setMax(maxValue - minValue);
		seekBar.setOnSeekBarChangeListener(this);
		seekBar.setProgress(value - minValue);
		// Called directly so the label is filled in when the dialog opens, even if setProgress
		// leaves the progress unchanged and fires no callback.
		onProgressChanged(seekBar, value - minValue, false);
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		super.onDialogClosed(positiveResult);
		if (positiveResult) {
			// Progress 2 with minValue 1 stores 3.
			value = minValue + seekBar.getProgress();
			persistInt(value);
		}
	}

	@Override
	public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
		currentValue.setText(getContext().getString(R.string.secondsLbl, minValue + progress));
	}

	@Override
	public void onStartTrackingTouch(SeekBar bar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar bar) {
	}
}

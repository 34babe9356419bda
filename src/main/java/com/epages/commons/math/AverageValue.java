/*
 * Keeps a running mean of added floats without storing them.
 */
package com.epages.commons.math;

public class AverageValue {
	
	private float value = 0;
	private int count = 0;
	
	public void addValue(float newValue) {
		if(isFirstValue()) {
			value = newValue;
		} else {
			// With a mean of 4 over a count of 2, adding 7 gives (4 + 7/2) * 2/3 = 5.
			value = (value + (newValue/count)) * ((float)count/(count+1));
		}
		count++;
	}

	private boolean isFirstValue() {
		return count == 0;
	}
	
	public float getAverage() {
		return value;
	}

	@Override
	public String toString() {
		return String.format("AverageValue [value=%s, count=%s]", value, count);
	}

}

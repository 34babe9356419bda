/*
 * Checks that AverageValue gives the mean of all values added so far, after each addition.
 */
package com.epages.commons.math;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AverageValueTest {

	@Test
	public void averagesTheAddedValues() {
		AverageValue average = new AverageValue();
		average.addValue(3);
		average.addValue(5);
		// (3 + 5) / 2 = 4, and then (3 + 5 + 7) / 3 = 5.
		assertEquals(4, average.getAverage(), 0.0001);
		average.addValue(7);
		assertEquals(5, average.getAverage(), 0.0001);
	}

}

/*
 * Checks that HealthChecker.check returns the ordered results and the combined verdict, using the
 * check types from CompositeHealthCheckTest.
 */
package com.epages.commons.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import com.epages.commons.health.CompositeHealthCheck.HealthCheckResults;
import com.epages.commons.health.CompositeHealthCheckTest.Failing;
import com.epages.commons.health.CompositeHealthCheckTest.Plain;

public class HealthCheckerTest {

	@Test
	public void checkReturnsResultsInOrderWithVerdict() {
		HealthCheckResults results = new HealthChecker(
				new HashSet<HealthCheck>(Arrays.asList(new Plain(), new Failing()))).check();
		// Failing has priority 10 and sorts ahead of the unannotated Plain. Its false result makes
		// the overall verdict unhealthy.
		assertEquals(Arrays.asList("Failing", "Plain"), CompositeHealthCheckTest.names(results));
		assertFalse(results.isHealthy());
	}

}

/*
 * Builds CompositeHealthCheck over sets whose iteration order is arbitrary, and checks that the
 * results come back sorted by the @Priority annotation. Plain has no annotation, Late has 6000 and
 * Failing has 10, so the tests pin where an unannotated check falls.
 */
package com.epages.commons.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.annotation.Priority;

import org.junit.Test;

import com.epages.commons.health.CompositeHealthCheck.HealthCheckResults;

public class CompositeHealthCheckTest {

	static class Plain implements HealthCheck {
		public String getName() {
			return getClass().getSimpleName();
		}

		public Result check() {
			return new Result(true, "ok");
		}
	}

	@Priority(6000)
	static class Late extends Plain {
	}

	@Priority(10)
	static class Failing extends Plain {
		@Override
		public Result check() {
			return new Result(false, "disk full");
		}
	}

	/**
	 * Collects result names in the order getResults yields them, so callers can assert on the
	 * order of execution.
	 */
	static List<String> names(HealthCheckResults results) {
		List<String> names = new ArrayList<>();
		for (Map.Entry<String, HealthCheck.Result> entry : results.getResults()) {
			names.add(entry.getKey());
		}
		return names;
	}

	@Test
	public void runsChecksInPriorityOrderSkippingNulls() {
		HealthCheckResults results = new CompositeHealthCheck(
				new HashSet<HealthCheck>(Arrays.asList(new Late(), null, new Plain()))).runHealthChecks();
		assertEquals(Arrays.asList("Plain", "Late"), names(results));
		assertTrue(results.isHealthy());
	}

	@Test
	public void emptySetIsHealthy() {
		// With no checks there is nothing to fail, so the verdict is healthy.
		assertTrue(new CompositeHealthCheck(Collections.<HealthCheck> emptySet()).runHealthChecks().isHealthy());
	}

}

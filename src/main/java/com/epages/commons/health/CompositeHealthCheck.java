/*
 * Holds the non-null health checks from a set, ordered by the @Priority value on each check's
 * class, and runs them in that order. runHealthChecks calls each check once and pairs its name
 * with its Result. It wraps that list in HealthCheckResults, which reports healthy only when every
 * result is healthy.
 */
package com.epages.commons.health;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Priority;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.epages.commons.health.HealthCheck.Result;

public final class CompositeHealthCheck {

	private static final Logger log = LoggerFactory.getLogger(CompositeHealthCheck.class);

	private final List<HealthCheck> healthChecks;

	public CompositeHealthCheck(final Set<HealthCheck> healthChecks) {
		// Null entries are dropped here so that sorting and running never call methods on null.
		final List<HealthCheck> filteredHealthChecks = new ArrayList<>();
		for (HealthCheck healthCheck : healthChecks) {
			if (healthCheck != null) {
				filteredHealthChecks.add(healthCheck);
			}
		}

		Collections.sort(filteredHealthChecks, new Comparator<HealthCheck>() {
			@Override
			public int compare(HealthCheck o1, HealthCheck o2) {
				return Integer.compare(getPriority(o1), getPriority(o2));
			}

			private int getPriority(HealthCheck o1) {
				Priority priority = o1.getClass().getAnnotation(Priority.class);
				if (priority == null) {
					// A check whose class lacks @Priority sorts as 5000, and lower values run
					// first: a check with priority 100 runs before an unannotated one.
					return 5000;
				} else {
					return priority.value();
				}
			}
		});

		this.healthChecks = filteredHealthChecks;
	}

	public HealthCheckResults runHealthChecks() {
		final ArrayList<Pair<String, Result>> results = new ArrayList<Pair<String, Result>>();
		for (HealthCheck healthCheck : healthChecks) {
			log.debug("started health check: [{}]", healthCheck.getName());
			Result result = healthCheck.check();
			log.debug("terminated health check: [{}]", healthCheck.getName());
			results.add(new ImmutablePair<String, Result>(healthCheck.getName(), result));
		}
		return new HealthCheckResults(results);
	}

	public static final class HealthCheckResults {

		private final List<Pair<String, Result>> results;

		public HealthCheckResults(List<Pair<String, Result>> results) {
			this.results = results;
		}

		public boolean isHealthy() {
			// Pair implements Map.Entry, so each entry's value is the check's Result; an empty
			// list counts as healthy.
			for (Map.Entry<String, Result> entry : results) {
				if (!entry.getValue().isHealthy()) {
					return false;
				}
			}

			return true;
		}

		public List<Pair<String, Result>> getResults() {
			return results;
		}
	}

}

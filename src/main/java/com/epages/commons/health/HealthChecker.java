/*
 * Runs all injected health checks through a CompositeHealthCheck and logs each named result, at
 * info when healthy and at warn otherwise. It then logs an overall verdict at info or error and
 * returns the results.
 */
package com.epages.commons.health;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.epages.commons.health.CompositeHealthCheck.HealthCheckResults;

public class HealthChecker {

	private static final Logger log = LoggerFactory
			.getLogger(HealthChecker.class);

	private final CompositeHealthCheck healthChecks;

	@Inject
	public HealthChecker(Set<HealthCheck> healthChecks) {
		this.healthChecks = new CompositeHealthCheck(healthChecks);
	}

	public HealthCheckResults check() {
		HealthCheckResults results = runChecks();

		// Per-check lines are logged in the composite's priority order, before the summary line.
		for (Map.Entry<String, HealthCheck.Result> entry : results.getResults()) {
			if (entry.getValue().isHealthy()) {
				log.info("{} {}", entry.getKey(), entry.getValue().toString());
			} else {
				log.warn("{} {}",entry.getKey(), entry.getValue().toString());
			}
		}

		if (results.isHealthy()) {
			log.info("Installation is healthy!");
		} else {
			log.error("Installation is not healthy!");
		}

		return results;
	}

	private HealthCheckResults runChecks() {
		log.info("health checks in progress...");
		return healthChecks.runHealthChecks();
	}
}

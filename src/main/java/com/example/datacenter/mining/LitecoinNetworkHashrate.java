/*
 * Litecoin's network hash rate in H/s, read through the shared floor lookup: a date gets the
 * latest figure on or before it, or empty before the first. Map.of has no order, hence the
 * TreeMap.
 */
package com.example.datacenter.mining;

import java.time.LocalDate;
import java.util.Map;
import java.util.OptionalDouble;
import java.util.TreeMap;

// Approximate network hash rate in H/s from launch on.
public final class LitecoinNetworkHashrate {
    private static final TreeMap<LocalDate, Double> HASHRATE = new TreeMap<>(Map.of(
            LocalDate.of(2011, 10, 7), 1.0e9,
            LocalDate.of(2018, 1, 1), 2.0e13,
            LocalDate.of(2020, 1, 1), 2.5e14,
            LocalDate.of(2024, 1, 1), 8.0e14));

    public static OptionalDouble hashrateOn(LocalDate date) {
        return BitcoinDifficultyHistory.floor(HASHRATE, date);
    }
}

/*
 * Kaspa's network hash rate by date, looked up with BitcoinDifficultyHistory.floor, so each figure
 * holds until the next and earlier dates give empty, which ChainSpec treats as unselectable.
 */
package com.example.datacenter.mining;

import java.time.LocalDate;
import java.util.Map;
import java.util.OptionalDouble;
import java.util.TreeMap;

// Approximate network hash rate in H/s from launch on.
public final class KaspaNetworkHashrate {
    private static final TreeMap<LocalDate, Double> HASHRATE = new TreeMap<>(Map.of(
            LocalDate.of(2021, 11, 7), 1.0e11,
            LocalDate.of(2024, 1, 1), 4.0e17,
            LocalDate.of(2025, 1, 1), 1.0e18));

    public static OptionalDouble hashrateOn(LocalDate date) {
        return BitcoinDifficultyHistory.floor(HASHRATE, date);
    }
}

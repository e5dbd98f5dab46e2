/*
 * Estimates Bitcoin's network hash rate for a date from the latest difficulty at or before it,
 * times 2^32 hashes per block over 600 seconds. Its floor helper also serves the other chains'
 * tables, where an empty result means the date precedes the first entry.
 */
package com.example.datacenter.mining;

import java.time.LocalDate;
import java.util.Map;
import java.util.NavigableMap;
import java.util.OptionalDouble;
import java.util.TreeMap;

// Approximate difficulty; each figure holds until the next.
public final class BitcoinDifficultyHistory {
    private static final NavigableMap<LocalDate, Double> DIFFICULTY = new TreeMap<>(Map.of(
            LocalDate.of(2009, 1, 3), 1.0,
            LocalDate.of(2013, 1, 1), 3.4e6,
            LocalDate.of(2015, 1, 1), 4.0e10,
            LocalDate.of(2018, 1, 1), 1.9e12,
            LocalDate.of(2024, 1, 1), 7.2e13));

    // A block every 600 s takes difficulty * 2^32 hashes.
    public static OptionalDouble networkHashrateOn(LocalDate date) {
        OptionalDouble difficulty = floor(DIFFICULTY, date);
        // Example: a date after the 1.9e12 entry but before the next gives 1.9e12 × 4294967296 /
        // 600 ≈ 1.36e19 H/s, which formats as 13.60 EH/s.
        return difficulty.isPresent() ? OptionalDouble.of(difficulty.getAsDouble() * 4294967296.0 / 600) : difficulty;
    }

    // Empty before the first date.
    static OptionalDouble floor(NavigableMap<LocalDate, Double> history, LocalDate date) {
        Map.Entry<LocalDate, Double> entry = history.floorEntry(date);
        return entry == null ? OptionalDouble.empty() : OptionalDouble.of(entry.getValue());
    }
}

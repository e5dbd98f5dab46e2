package com.example.datacenter.mining;

import java.time.LocalDate;
import java.util.Map;
import java.util.OptionalDouble;
import java.util.TreeMap;

// Approximate network hash rate in H/s from launch on; 0 from the Merge to proof of stake.
public final class EthereumNetworkHashrate {
    private static final TreeMap<LocalDate, Double> HASHRATE = new TreeMap<>(Map.of(
            LocalDate.of(2015, 7, 30), 1.0e11,
            LocalDate.of(2018, 1, 1), 1.5e14,
            LocalDate.of(2021, 6, 1), 6.0e14,
            LocalDate.of(2022, 9, 15), 0.0));

    public static OptionalDouble hashrateOn(LocalDate date) {
        return BitcoinDifficultyHistory.floor(HASHRATE, date);
    }
}

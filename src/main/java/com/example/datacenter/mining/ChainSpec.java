/*
 * Ties each coin to a display name, a mining algorithm and a function from date to network hash
 * rate. of indexes ALL by the coin's ordinal, so the list must follow CoinMarket order;
 * selectableOn keeps chains whose rate on a date is above zero, so chains without an entry yet
 * (empty, read as 0) and Ethereum after its 0.0 entry drop out.
 */
package com.example.datacenter.mining;

import com.example.datacenter.trading.CoinMarket;

import java.time.LocalDate;
import java.util.List;
import java.util.OptionalDouble;
import java.util.function.Function;

public record ChainSpec(CoinMarket coin, String name, MiningAlgorithm algorithm,
        Function<LocalDate, OptionalDouble> network) {

    // In CoinMarket order, so a coin's ordinal is its index.
    private static final List<ChainSpec> ALL = List.of(
            new ChainSpec(CoinMarket.BTC, "Bitcoin", MiningAlgorithm.SHA256, BitcoinDifficultyHistory::networkHashrateOn),
            new ChainSpec(CoinMarket.LTC, "Litecoin", MiningAlgorithm.SCRYPT, LitecoinNetworkHashrate::hashrateOn),
            new ChainSpec(CoinMarket.ETH, "Ethereum", MiningAlgorithm.ETHASH, EthereumNetworkHashrate::hashrateOn),
            new ChainSpec(CoinMarket.KAS, "Kaspa", MiningAlgorithm.KHEAVYHASH, KaspaNetworkHashrate::hashrateOn));

    public static ChainSpec of(CoinMarket coin) {
        return ALL.get(coin.ordinal());
    }

    public static List<ChainSpec> selectableOn(LocalDate date) {
        return ALL.stream().filter(spec -> spec.network().apply(date).orElse(0) > 0).toList();
    }
}

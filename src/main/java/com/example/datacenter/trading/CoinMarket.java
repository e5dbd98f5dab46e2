/*
 * Coins by ordinal; byOrdinal gives null for an out-of-range index rather than throwing.
 */
package com.example.datacenter.trading;

public enum CoinMarket {
    BTC, LTC, ETH, KAS;

    public static CoinMarket byOrdinal(int ordinal) {
        CoinMarket[] values = values();
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : null;
    }
}

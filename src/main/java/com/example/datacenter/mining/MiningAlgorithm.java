/*
 * Algorithms chips can run, each with a display label; ordinals serve as stored slot values and
 * button ids.
 */
package com.example.datacenter.mining;

public enum MiningAlgorithm {
    SHA256("SHA-256"),
    SCRYPT("Scrypt (LTC+DOGE)"),
    ETHASH("Ethash"),
    KHEAVYHASH("kHeavyHash");

    private final String label;

    MiningAlgorithm(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}

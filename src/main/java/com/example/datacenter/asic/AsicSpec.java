package com.example.datacenter.asic;

import com.example.datacenter.mining.MiningAlgorithm;

import java.util.EnumSet;
import java.util.Set;

public record AsicSpec(int powerDrawWatts, boolean liquidCooled, Set<MiningAlgorithm> supportedAlgorithms) {

    public static final AsicSpec SHA256_ASIC = new AsicSpec(1375, false, Set.of(MiningAlgorithm.SHA256));
    public static final AsicSpec HYDRO_ASIC = new AsicSpec(5400, true, Set.of(MiningAlgorithm.SHA256));
    public static final AsicSpec GPU_RIG = new AsicSpec(1200, false, EnumSet.allOf(MiningAlgorithm.class));

    // A chip that runs one algorithm has nothing to reflash, so its layout leaves out the selector.
    public boolean isProgrammable() {
        return supportedAlgorithms.size() > 1;
    }
}

package com.example.datacenter.mining;

import java.time.LocalDate;

import net.minecraft.world.level.Level;

public final class MiningEra {
    public static final LocalDate START_DATE = LocalDate.of(2009, 1, 3);

    // One Minecraft day (24000 ticks) is one calendar day.
    public static LocalDate currentDate(Level level) {
        return START_DATE.plusDays(level.getDayTime() / 24000);
    }
}

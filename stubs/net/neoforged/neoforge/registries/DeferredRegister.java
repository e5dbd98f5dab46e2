// Stand-in for NeoForge's deferred register: an entry is made on its first get().
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    public static <T> DeferredRegister<T> create(String registry, String namespace) { return new DeferredRegister<>(); }
    public void register(IEventBus modBus) {}
    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
        return new Supplier<>() {
            private I value;
            public I get() { return value != null ? value : (value = factory.get()); }
        };
    }
}

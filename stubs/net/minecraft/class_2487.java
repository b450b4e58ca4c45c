// Stand-in for the host (Minecraft's NbtCompound), not the real class: ints, longs, strings and nested compounds.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    private <T> Optional<T> get(String key, Class<T> type) {
        Object value = values.get(key);
        return type.isInstance(value) ? Optional.of(type.cast(value)) : Optional.empty();
    }

    public Optional<Integer> method_10550(String key) {
        return get(key, Number.class).map(Number::intValue);
    }

    public Optional<Long> method_10537(String key) {
        return get(key, Number.class).map(Number::longValue);
    }

    public Optional<String> method_10558(String key) {
        return get(key, String.class);
    }

    public Optional<class_2487> method_10562(String key) {
        return get(key, class_2487.class);
    }

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public boolean method_33133() {
        return values.isEmpty();
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10544(String key, long value) {
        values.put(key, value);
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public void method_10566(String key, class_2487 value) {
        values.put(key, value);
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        values.forEach((key, value) -> copy.values.put(key, value instanceof class_2487 nested ? nested.method_10553() : value));
        return copy;
    }

    @Override
    public String toString() {
        // Prints as a Java map, {key=value}; Minecraft's NbtCompound prints SNBT instead.
        return values.toString();
    }
}

// Stand-in for Minecraft's NbtCompound: NBT elements by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new HashMap<>();

    // put
    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element);
    }

    // contains
    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    // getList: the list under the key when its elements are of the type, else a new empty one
    public class_2499 method_10554(String key, int type) {
        return entries.get(key) instanceof class_2499 list && list.stream().allMatch(e -> e.method_10711() == type) ? list : new class_2499();
    }

    // putInt
    public void method_10569(String key, int value) {
        entries.put(key, new class_2497(value));
    }

    // getInt: 0 when absent
    public int method_10550(String key) {
        return entries.get(key) instanceof class_2497 element ? element.value() : 0;
    }

    @Override
    public byte method_10711() {
        return 10;
    }

    @Override
    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        entries.forEach((key, element) -> copy.entries.put(key, element.method_10707()));
        return copy;
    }
}

// Stand-in for Minecraft's PersistentStateManager: one state per id, read back from the save folder
// (here a map from id to NBT) through its type's reader, or made new; save writes the dirty ones there.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_26 {
    private final Map<String, class_18> states = new HashMap<>();
    private final Map<String, class_2487> folder;

    public class_26(Map<String, class_2487> folder) {
        this.folder = folder;
    }

    // getOrCreate
    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        return (T) states.computeIfAbsent(id, key -> folder.containsKey(key)
                ? type.deserializer().apply(folder.get(key).method_10707(), null)
                : type.constructor().get());
    }

    // save
    public void method_125() {
        states.forEach((id, state) -> {
            if (state.method_79()) {
                folder.put(id, state.method_75(new class_2487(), null).method_10707());
                state.method_78(false);
            }
        });
    }
}

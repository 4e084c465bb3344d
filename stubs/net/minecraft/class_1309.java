// Stand-in for Minecraft's LivingEntity: the status effects it holds, one per effect.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();

    public class_1309(class_1937 world, class_2338 pos) {
        super(world, pos);
    }

    // setStatusEffect
    public void method_26082(class_1293 effect, class_1297 source) {
        effects.put(effect.method_5579(), effect);
    }

    // getStatusEffect
    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    // getStatusEffects
    public Collection<class_1293> method_6026() {
        return effects.values();
    }
}

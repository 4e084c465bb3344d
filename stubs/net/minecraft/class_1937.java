// Stand-in for Minecraft's World: block states by position (air where none is set); it counts the
// particles and sounds it is asked for and keeps the items dropped in it, so that a run can show them.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236; // isClient
    public int particles;
    public int sounds;
    public final List<class_1799> drops = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final class_5819 random = new class_5819();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    // getBlockState
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    // setBlockState
    public boolean method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        return true;
    }

    // getRandom
    public class_5819 method_8409() {
        return random;
    }

    // playSound
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds++;
    }

    // addParticle
    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // Counted on any world, though only a client world shows these in Minecraft.
        particles++;
    }
}

// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

public class class_1293 {
    private final class_1291 effect;
    private final int duration;
    private final int amplifier;

    public class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    // getEffectType
    public class_1291 method_5579() {
        return effect;
    }

    // getAmplifier
    public int method_5578() {
        return amplifier;
    }

    @Override
    public String toString() {
        return effect + " amplifier " + amplifier + " for " + duration + " ticks";
    }
}

// Stand-in for Minecraft's Entity: the world it is in and the block position it stands at.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private final class_2338 pos;

    public class_1297(class_1937 world, class_2338 pos) {
        this.world = world;
        this.pos = pos;
    }

    // getWorld
    public class_1937 method_37908() {
        return world;
    }

    // getParticleX
    public double method_23322(double widthScale) {
        return pos.method_10263() + 0.5D;
    }

    // getY
    public double method_23318() {
        return pos.method_10264();
    }

    // getParticleZ
    public double method_23325(double widthScale) {
        return pos.method_10260() + 0.5D;
    }
}

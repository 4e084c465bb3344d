// Stand-in for Minecraft's ServerWorld: a world off the client with its saved data.
package net.minecraft;

public class class_3218 extends class_1937 {
    private final class_26 persistentStateManager;

    public class_3218(class_26 persistentStateManager) {
        super(false);
        this.persistentStateManager = persistentStateManager;
    }

    // getPersistentStateManager
    public class_26 method_17983() {
        return persistentStateManager;
    }

    // spawnParticles
    public void method_14199(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particles += count;
    }
}

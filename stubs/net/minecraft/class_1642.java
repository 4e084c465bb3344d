// Stand-in for Minecraft's ZombieEntity: a monster.
package net.minecraft;

public class class_1642 extends class_1309 implements class_1569 {
    public class_1642(class_1937 world, class_2338 pos) {
        super(world, pos);
    }
}

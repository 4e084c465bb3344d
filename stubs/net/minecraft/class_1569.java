// Stand-in for Minecraft's Monster: the interface hostile mobs implement.
package net.minecraft;

public interface class_1569 {
}

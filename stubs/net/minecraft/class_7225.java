// Stand-in for Minecraft's RegistryWrapper (its WrapperLookup is class_7874).
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}

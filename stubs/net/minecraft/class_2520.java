// Stand-in for Minecraft's NbtElement.
package net.minecraft;

public interface class_2520 {
    // getType: 3 an int, 9 a list, 10 a compound
    byte method_10711();

    // copy
    class_2520 method_10707();
}

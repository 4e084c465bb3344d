// Stand-in for Minecraft's FarmlandBlock.
package net.minecraft;

public class class_2344 extends class_2248 {
    public class_2344(String name) {
        super(name);
    }
}

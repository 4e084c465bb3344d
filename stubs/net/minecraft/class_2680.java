// Stand-in for Minecraft's BlockState.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    public class_2680(class_2248 block) {
        this.block = block;
    }

    // getBlock
    public class_2248 method_26204() {
        return block;
    }

    // isAir
    public boolean method_26215() {
        // Unlike the game, only this one block counts as air.
        return block == class_2246.field_10124;
    }

    @Override
    public String toString() {
        return block.toString();
    }
}

// Stand-in for Minecraft's Block: its default state, and onSteppedOn, empty as in the game (the mod's
// BlockMixin injects at its head).
package net.minecraft;

public class class_2248 {
    private final String name;
    private class_2680 defaultState;

    public class_2248(String name) {
        this.name = name;
        method_9590(new class_2680(this));
    }

    // getDefaultState
    public final class_2680 method_9564() {
        return defaultState;
    }

    // setDefaultState
    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    // onSteppedOn
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    }

    @Override
    public String toString() {
        // Bare name here; Minecraft prints Block{id} instead.
        return name;
    }
}

// Stand-in for Minecraft's Random.
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random = new Random();

    // nextGaussian
    public double method_43059() {
        return random.nextGaussian();
    }
}

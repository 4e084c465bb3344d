// Stand-in for Minecraft's TagKey: which entries the tag holds.
package net.minecraft;

import java.util.function.Predicate;

public record class_6862<T>(Predicate<T> contains) {
}

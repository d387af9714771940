/*
 * Replaces the construction of class_3193 inside class_3898.method_17217 with a reflective call to
 * class_3193's first declared constructor. The same six arguments are passed through in the same
 * order, so the redirect's parameter list must match what that constructor accepts.
 */
package com.sollelix.mixin;

import java.lang.reflect.Constructor;

import net.minecraft.class_1923;
import net.minecraft.class_3193;
import net.minecraft.class_3568;
import net.minecraft.class_3898;
import net.minecraft.class_5539;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_3898.class)
public class ChunkPosMixin {
    @Redirect(
            method = "method_17217",
            at = @At(
                    value = "NEW",
                    target = "Lnet/minecraft/class_3193;"

            )
    )
    private class_3193 skipBoundsCheck(
            class_1923 pos,
            int level,
            class_5539 view,
            class_3568 lighting,
            class_3193.class_3896 first,
            class_3193.class_3897 second
    ) {
        try {
            // Only index 0 is tried; if its parameter types differ from these six arguments,
            // newInstance throws.
            Constructor<?> ctor = class_3193.class.getDeclaredConstructors()[0];
            // Lets the call succeed even when the constructor is not public.
            ctor.setAccessible(true);
            return (class_3193) ctor.newInstance(pos, level, view, lighting, first, second);
        } catch (Exception e) {
            // Reflective failures are rethrown unchecked, so method_17217 fails rather than
            // receiving null.
            throw new RuntimeException(e);
        }
    }
}

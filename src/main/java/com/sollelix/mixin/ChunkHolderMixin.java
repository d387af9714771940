/*
 * Once class_1923's static initializer has finished, this overwrites its static int field
 * field_54975 with Integer.MAX_VALUE. It gets the Unsafe instance by reflection in getUnsafe and
 * writes straight to the field's static storage.
 */
package com.sollelix.mixin;

import java.lang.reflect.Field;

import net.minecraft.class_1923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import sun.misc.Unsafe;

@Mixin(class_1923.class)
public class ChunkHolderMixin {
    /**
     * TAIL runs after the initializer's own assignments, so this write is not undone by them.
     */
    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void patchLimit(CallbackInfo ci) {
        try {
            Field field = class_1923.class.getDeclaredField("field_54975");
            field.setAccessible(true);

            // The limit is a static final field, so it is overwritten directly in memory
            Unsafe unsafe = getUnsafe();
            // The offset and base together locate the static slot; putInt writes there without
            // regard to the final modifier.
            long offset = unsafe.staticFieldOffset(field);
            Object base = unsafe.staticFieldBase(field);
            unsafe.putInt(base, offset, Integer.MAX_VALUE);
        } catch (Exception e) {
            // Any failure becomes unchecked, so class initialization itself fails.
            throw new RuntimeException(e);
        }
    }

    private static Unsafe getUnsafe() throws Exception {
        // theUnsafe is a static field, so get(null) reads it.
        Field f = Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        return (Unsafe) f.get(null);
    }
}

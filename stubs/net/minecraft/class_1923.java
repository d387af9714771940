// Stand-in for Minecraft.
package net.minecraft;

public class class_1923 {
    /** Not a constant, so javac does not inline it. */
    public static final int field_54975 = Math.abs(1875066);

    public final int x;
    public final int z;

    public class_1923(int x, int z) {
        this.x = x;
        this.z = z;
    }
}

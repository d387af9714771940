// Stand-in for Minecraft.
package net.minecraft;

public class class_3193 {
    public final class_1923 pos;
    public final int level;

    /**
     * Ignores the last four arguments, unlike Minecraft's ChunkHolder, which keeps them.
     */
    public class_3193(class_1923 pos, int level, class_5539 view, class_3568 lighting, class_3896 first,
            class_3897 second) {
        this.pos = pos;
        this.level = level;
    }

    public interface class_3896 {}

    public interface class_3897 {}
}

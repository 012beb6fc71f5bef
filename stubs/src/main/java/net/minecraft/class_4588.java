// Stand-in for Minecraft's VertexConsumer (class_4588); only what the mod and the stand-in client use.
package net.minecraft;

public interface class_4588 {
    /** vertex */
    class_4588 method_22912(float x, float y, float z);

    /** color */
    class_4588 method_1336(int red, int green, int blue, int alpha);

    /** color, packed as 0xAARRGGBB */
    class_4588 method_39415(int argb);

    /** texture */
    class_4588 method_22913(float u, float v);

    /** overlay */
    class_4588 method_60796(int u, int v);

    /** light */
    class_4588 method_22921(int u, int v);

    /** normal */
    class_4588 method_22914(float x, float y, float z);

    /** lineWidth */
    class_4588 method_75298(float width);
}

// Stand-in for Minecraft's Identifier (class_2960); only what the mod and the stand-in client use.
package net.minecraft;

public class class_2960 {
    private final String namespace;
    private final String path;

    /** Reads "namespace:path"; without a namespace it is minecraft. */
    public class_2960(String id) {
        // Nothing is checked in this stub; Minecraft's Identifier rejects invalid characters with
        // an exception.
        int colon = id.indexOf(':');
        namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        path = id.substring(colon + 1);
    }

    /** getPath */
    public String method_12832() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}

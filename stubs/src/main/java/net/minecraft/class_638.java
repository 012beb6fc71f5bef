// Stand-in for Minecraft's ClientWorld (class_638); only what the mod and the stand-in client use.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_638 {
    private final List<class_1657> players = new ArrayList<>();

    /** getPlayers */
    public List<class_1657> method_18456() {
        return players;
    }

    /** getPlayerByUuid */
    public class_1657 method_18470(UUID uuid) {
        return players.stream().filter(p -> p.method_5667().equals(uuid)).findFirst().orElse(null);
    }
}

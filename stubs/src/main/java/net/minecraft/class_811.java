// Stand-in for Minecraft's ItemDisplayContext (class_811); only what the mod and the stand-in client use.
package net.minecraft;

public enum class_811 {
    /** THIRD_PERSON_LEFT_HAND */
    field_4323("third_person_left_hand", false),
    /** THIRD_PERSON_RIGHT_HAND */
    field_4320("third_person_right_hand", false),
    /** FIRST_PERSON_LEFT_HAND */
    field_4321("first_person_left_hand", true),
    /** FIRST_PERSON_RIGHT_HAND */
    field_4322("first_person_right_hand", true);

    /**
     * Only hand contexts in this stub; Minecraft's enum also has others such as GUI, GROUND and
     * HEAD.
     */
    private final String name;
    private final boolean firstPerson;

    class_811(String name, boolean firstPerson) {
        this.name = name;
        this.firstPerson = firstPerson;
    }

    /** isFirstPerson */
    public boolean method_29998() {
        return firstPerson;
    }

    @Override
    public String toString() {
        return name;
    }
}

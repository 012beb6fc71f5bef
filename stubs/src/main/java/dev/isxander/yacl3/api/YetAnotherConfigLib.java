// Stand-in for YACL's YetAnotherConfigLib: builds a config screen of categories, groups and options.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public final class YetAnotherConfigLib {
    private final class_2561 title;
    private final List<ConfigCategory> categories;
    private final Runnable saveFunction;

    private YetAnotherConfigLib(Builder builder) {
        title = builder.title;
        categories = builder.categories;
        saveFunction = builder.saveFunction;
    }

    public static Builder createBuilder() {
        return new Builder();
    }

    /**
     * This stub ignores parent, unlike YACL's screen, which goes back to it when closed.
     */
    public class_437 generateScreen(class_437 parent) {
        return new Screen();
    }

    public static final class Builder {
        private class_2561 title;
        private final List<ConfigCategory> categories = new ArrayList<>();
        private Runnable saveFunction = () -> { };

        public Builder title(class_2561 title) {
            this.title = title;
            return this;
        }

        public Builder category(ConfigCategory category) {
            categories.add(category);
            return this;
        }

        public Builder save(Runnable saveFunction) {
            this.saveFunction = saveFunction;
            return this;
        }

        /**
         * This stub builds without a title, unlike YACL's builder, which throws.
         */
        public YetAnotherConfigLib build() {
            return new YetAnotherConfigLib(this);
        }
    }

    /** The screen: lists every option with its value, takes edits, and applies them on save. */
    public final class Screen extends class_437 {
        public List<String> lines() {
            List<String> lines = new ArrayList<>(List.of("== " + title + " =="));
            for (ConfigCategory category : categories) {
                lines.add("[" + category.name() + "]");
                for (OptionGroup group : category.groups()) {
                    for (Option<?> option : group.options()) {
                        lines.add(group.name() + "/" + option.name() + " = " + option.formatPending());
                    }
                }
            }
            return lines;
        }

        /** Edits the option at "Group/Option"; a value the option's control cannot take is refused. */
        public void edit(String path, String value) {
            for (ConfigCategory category : categories) {
                for (OptionGroup group : category.groups()) {
                    for (Option<?> option : group.options()) {
                        if (path.equals(group.name() + "/" + option.name())) {
                            option.requestSet(value);
                            return;
                        }
                    }
                }
            }
            throw new IllegalArgumentException("no option " + path);
        }

        /** The save button: every edited option is applied through its binding, then the save callback runs. */
        public void save() {
            for (ConfigCategory category : categories) {
                for (OptionGroup group : category.groups()) {
                    group.options().forEach(Option::applyValue);
                }
            }
            saveFunction.run();
        }
    }
}

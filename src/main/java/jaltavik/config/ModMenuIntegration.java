/*
 * Registers a Mod Menu config screen factory that hands the given parent screen to
 * YaclConfig.createScreen and returns its result.
 */
package jaltavik.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return YaclConfig::createScreen;
    }
}

package net.minecraft.util.text.translation;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/** Stand-in for Minecraft 1.11.2: English texts from en_US.lang; a key with none stays as it is. */
public class I18n {
    private static final Properties LANG = new Properties();

    static {
        try (InputStream in = I18n.class.getResourceAsStream("/en_US.lang")) {
            LANG.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String func_74838_a(String key) {
        return LANG.getProperty(key, key);
    }
}

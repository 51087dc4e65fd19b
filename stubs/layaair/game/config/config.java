// Stand-in for the LayaAir engine's config: reads the key=value lines of config.ini.
package layaair.game.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class config {
    private static final config instance = new config();
    private final Properties properties = new Properties();
    public boolean m_bCheckNetwork = true;

    public static config GetInstance() {
        return instance;
    }

    public void init(InputStream in) {
        properties.clear();
        try {
            properties.load(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String check = getProperty("CheckNetwork", "1");
        m_bCheckNetwork = "1".equals(check) || "true".equalsIgnoreCase(check);
    }

    public String getProperty(String key, String def) {
        return properties.getProperty(key, def).trim();
    }
}

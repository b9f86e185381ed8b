package drarefen.commvault.connector.configuration;

import java.util.prefs.Preferences;

/**
 * The [CommVault] section of Connector.config and the root directory, in one instance shared by
 * main and the job executor.
 */
public class CommVaultConfiguration {

    private static final CommVaultConfiguration _Config = new CommVaultConfiguration();

    private Preferences section;
    private String rootDirectory;

    private CommVaultConfiguration() {
    }

    public static CommVaultConfiguration getInstance() {
        return _Config;
    }

    public void setSection(Preferences section) {
        this.section = section;
    }

    public String getServerAddress() {
        return section.get("ServerAddress", "");
    }

    public String getServerName() {
        return section.get("ServerName", "");
    }

    public String getUserName() {
        return section.get("UserName", "");
    }

    public String getPassword() {
        return section.get("Password", "");
    }

    public boolean isUseHTTPS() {
        return section.getBoolean("UseHTTPS", false);
    }

    /**
     * @return the seconds between two polls of the job
     */
    public int getPollingInterval() {
        return section.getInt("PollingInterval", 1);
    }

    public String getRootDirectory() {
        return rootDirectory;
    }

    public void setRootDirectory(String rootDirectory) {
        this.rootDirectory = rootDirectory;
    }
}

/*
 * Loads the CommVault node of the given preferences into the shared configuration, and formats
 * stack traces as text for the log.
 */
package drarefen.commvault.connector.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.prefs.Preferences;

import drarefen.commvault.connector.configuration.CommVaultConfiguration;

public class CommVaultUtilities {

    /**
     * Puts the [CommVault] section into the shared configuration instance and returns it.
     */
    public CommVaultConfiguration getAgentConfigInformation(Preferences prefs, String rootDirectory) {
        CommVaultConfiguration _Config = CommVaultConfiguration.getInstance();
        // Preferences.node creates the node if it is missing, so an absent section makes each
        // getter fall back to its default.
        _Config.setSection(prefs.node("CommVault"));
        _Config.setRootDirectory(rootDirectory);
        return _Config;
    }

    public String getExceptionDetails(Exception ex) {
        StringWriter details = new StringWriter();
        // The trace text starts with the exception class and message, for example
        // java.io.FileNotFoundException, then gives the frames and causes.
        ex.printStackTrace(new PrintWriter(details));
        return details.toString();
    }
}

/*
 * Holds the command-line options, which JCommander fills by flag name. The job executor reads them
 * through the getters to fill the placeholders of the XML template. -xt names the template file
 * and -c the client; both are required, so JCommander rejects a command line that lacks either.
 */
package drarefen.commvault.connector.arguments;

import com.beust.jcommander.Parameter;

public class CommVaultArguments {

    @Parameter(names = "-xt", required = true)
    private String commVaultXmlTemplate;

    /**
     * The optional options start as empty strings, so an omitted option replaces its template
     * placeholder with nothing; String.replace would throw on a null replacement.
     */
    @Parameter(names = "-bsn")
    private String commVaultBackupsetName = "";

    @Parameter(names = "-c", required = true)
    private String commVaultClientName;

    @Parameter(names = "-sc")
    private String commVaultSubClientName = "";

    @Parameter(names = "-i")
    private String commVaultInstance = "";

    @Parameter(names = "-t")
    private String commVaultBackupType = "";

    public String getCommVaultXmlTemplate() {
        return commVaultXmlTemplate;
    }

    public String getCommVaultBackupsetName() {
        return commVaultBackupsetName;
    }

    public String getCommVaultClientName() {
        return commVaultClientName;
    }

    public String getCommVaultSubClientName() {
        return commVaultSubClientName;
    }

    public String getCommVaultInstance() {
        return commVaultInstance;
    }

    public String getCommVaultBackupType() {
        return commVaultBackupType;
    }
}

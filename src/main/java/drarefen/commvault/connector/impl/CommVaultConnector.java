/*
 * Command-line entry point that runs one CommVault job and turns its status into the process exit
 * code. It parses the arguments with JCommander, reads Connector.config from the working directory
 * through ini4j Preferences, and swaps in the configuration built from that file. It then logs the
 * server and argument values and hands the parsed arguments to the job executor. A parameter error
 * prints usage and exits with 1, and any other exception is logged and also exits with 1.
 */
package drarefen.commvault.connector.impl;

import com.beust.jcommander.JCommander;
import com.beust.jcommander.ParameterException;

import java.io.File;
import java.text.MessageFormat;
import java.util.prefs.Preferences;

import drarefen.commvault.connector.arguments.CommVaultArguments;
import drarefen.commvault.connector.configuration.CommVaultConfiguration;
import drarefen.commvault.connector.modules.CommVaultJobStatus;
import drarefen.commvault.connector.util.CommVaultUtilities;

import org.ini4j.Ini;
import org.ini4j.IniPreferences;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommVaultConnector {

    /**
     * Starts as the getInstance singleton, but main reassigns it to whatever
     * getAgentConfigInformation returns, and that result is only read here for logging.
     */
    private static CommVaultConfiguration _Config = CommVaultConfiguration.getInstance();
    private static final Logger LOG = LoggerFactory.getLogger(CommVaultConnector.class);

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {

        CommVaultJobExecutorImpl _CommVaultJobExecutorImpl = new CommVaultJobExecutorImpl();
        CommVaultArguments _CommVaultArguments = new CommVaultArguments();
        JCommander jcCommVaultArguments = null;
        CommVaultUtilities _CommVaultUtilities = new CommVaultUtilities();

        String rootDirectory = null;
        // The -1 never reaches System.exit: a successful run overwrites it with startJob's status,
        // and both catch blocks call System.exit(1) first.
        int result = -1;

        try {

            // Arguments are parsed before the config file is touched, so bad flags throw
            // ParameterException and print usage without reading Connector.config.
            jcCommVaultArguments = JCommander.newBuilder().addObject(_CommVaultArguments).build();
            jcCommVaultArguments.parse(args);

            // Lets the JDK's HttpURLConnection send headers it normally refuses, such as Host. It
            // is set before any job runs so later HTTP calls see it.
            System.setProperty("sun.net.http.allowRestrictedHeaders", "true");
            rootDirectory = System.getProperty("user.dir");
            // Resolved against user.dir, not the jar location; for example, a working directory of
            // /srv/conn gives /srv/conn/Connector.config.
            String configFileName = rootDirectory + File.separator + "Connector.config";

            // If the file is missing or unreadable, Ini throws, the generic catch logs it, and the
            // process exits with 1.
            Preferences boxiIniPrefs = new IniPreferences(new Ini(new File(configFileName)));
            _Config = _CommVaultUtilities.getAgentConfigInformation(boxiIniPrefs, rootDirectory);

            LOG.info("----------------------------------------------------------------------------");
            LOG.info(MessageFormat.format("Commvault Connector     : {0}", "2.0.0"));
            LOG.info("----------------------------------------------------------------------------");
            LOG.info(MessageFormat.format("Server Address          : {0}", _Config.getServerAddress()));
            LOG.info(MessageFormat.format("Server Name             : {0}", _Config.getServerName()));
            LOG.info(MessageFormat.format("-xt  (XML Template)     : {0}", _CommVaultArguments.getCommVaultXmlTemplate()));
            LOG.info(MessageFormat.format("-bsn (Backupset Name)   : {0}", _CommVaultArguments.getCommVaultBackupsetName()));
            LOG.info(MessageFormat.format("-c   (client)           : {0}", _CommVaultArguments.getCommVaultClientName()));
            LOG.info(MessageFormat.format("-sc  (Subclient)        : {0}", _CommVaultArguments.getCommVaultSubClientName()));
            LOG.info(MessageFormat.format("-i   (Instance)         : {0}", _CommVaultArguments.getCommVaultInstance()));
            LOG.info(MessageFormat.format("-t   (Backup Type)      : {0}", _CommVaultArguments.getCommVaultBackupType()));
            LOG.info("----------------------------------------------------------------------------");

            // The int status returned here becomes the exit code at the end of main, so scripts
            // calling the connector can branch on it.
            result = _CommVaultJobExecutorImpl.startJob(_CommVaultArguments);

            LOG.info("----------------------------------------------------------------------------");
            LOG.info(MessageFormat.format("Commvault Job Completed with status {0} - ({1})", String.valueOf(result),
                    CommVaultJobStatus.fromValue(result).toString()));
            LOG.info("----------------------------------------------------------------------------");

        } catch (ParameterException pe) {
            // usage() prints the flags declared on CommVaultArguments, then the process exits with
            // 1 no matter what the job would have done.
            jcCommVaultArguments.usage();
            System.exit(1);
        } catch (Exception ex) {
            LOG.error(MessageFormat.format("Exception Details : {0}", _CommVaultUtilities.getExceptionDetails(ex)));
            System.exit(1);
        }

        System.exit(result);

    }

}

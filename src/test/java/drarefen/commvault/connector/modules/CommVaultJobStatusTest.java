/*
 * Checks that every final status text maps to a constant whose value is 0 only for Completed, that
 * fromValue returns the same constant for that value, and that a non-final text such as Running
 * maps to null.
 */
package drarefen.commvault.connector.modules;

import static org.junit.Assert.*;

import org.junit.Test;

public class CommVaultJobStatusTest {

    @Test
    public void statusTextsMapToExitCodes() {
        for (String status : new String[] {"Completed", "Completed w/ one or more errors", "Completed w/ one or more warnings", "Failed",
                "Failed to Start", "Killed"}) {
            CommVaultJobStatus jobStatus = CommVaultJobStatus.fromStatus(status);
            assertEquals(status, status.equals("Completed"), jobStatus.getValue() == 0);
            assertEquals(jobStatus, CommVaultJobStatus.fromValue(jobStatus.getValue()));
        }
        assertNull(CommVaultJobStatus.fromStatus("Running"));
    }
}

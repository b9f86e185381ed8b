package drarefen.commvault.connector.modules;

import java.util.Arrays;

/**
 * The final job statuses the server reports, each with its exit code; 0 for Completed only.
 */
public enum CommVaultJobStatus {

    COMPLETED("Completed", 0),
    COMPLETED_WITH_ERRORS("Completed w/ one or more errors", 2),
    COMPLETED_WITH_WARNINGS("Completed w/ one or more warnings", 3),
    FAILED("Failed", 4),
    FAILED_TO_START("Failed to Start", 5),
    KILLED("Killed", 6);

    private final String status;
    private final int value;

    CommVaultJobStatus(String status, int value) {
        this.status = status;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static CommVaultJobStatus fromValue(int value) {
        return Arrays.stream(values()).filter(jobStatus -> jobStatus.value == value).findFirst().orElseThrow();
    }

    /**
     * @return null for a status that is not final, such as Running
     */
    public static CommVaultJobStatus fromStatus(String status) {
        return Arrays.stream(values()).filter(jobStatus -> jobStatus.status.equals(status)).findFirst().orElse(null);
    }
}

package drarefen.commvault.connector.interfaces;

/**
 * Outcome of one job run: the DrareFen unique id, a numeric status and a description.
 */
public interface IJobExecutionResult {

    String getDrareFenUniqueId();

    void setDrareFenUniqueId(String drareFenUniqueId);

    int getStatus();

    void setStatus(int val);

    String getDescription();

    void setDescription(String description);
}

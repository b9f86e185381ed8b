/*
 * JAXB mapping for a TMMsg_CreateTaskResp reply: the taskId attribute, one jobIds child bound to
 * JobId, and every other child gathered into anyOtherObjects.
 */
package drarefen.commvault.connector.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "TMMsg_CreateTaskResp")
@XmlType(propOrder = {"taskId", "jobId", "anyOtherObjects"})
public class CreateTaskResponse {

    private String taskId = "";
    // Stays null when the reply has no jobIds element, so getJobId().getValue() needs a null check
    // first.
    private JobId jobId = null;
    // Lax means children whose element name matches a known root class become that object, and any
    // others are kept as DOM elements rather than dropped.
    @XmlAnyElement(lax = true)
    private List<Object> anyOtherObjects = new ArrayList<Object>();

    public String getTaskId() {
        return taskId;
    }

    @XmlAttribute(name = "taskId")
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public JobId getJobId() {
        return jobId;
    }

    @XmlElement(name = "jobIds")
    public void setJobId(JobId jobId) {
        this.jobId = jobId;
    }

}

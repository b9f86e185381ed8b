/*
 * JAXB mapping for a jobs element that wraps a single jobSummary child.
 */
package drarefen.commvault.connector.objects;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "jobs")
@XmlType(propOrder = "jobSummary")
public class Job {

    /**
     * Stays null when the element has no jobSummary child.
     */
    private JobSummary jobSummary = null;

    public JobSummary getJobSummary() {
        return jobSummary;
    }

    @XmlElement(name = "jobSummary")
    public void setJobSummary(JobSummary jobSummary) {
        this.jobSummary = jobSummary;
    }

}

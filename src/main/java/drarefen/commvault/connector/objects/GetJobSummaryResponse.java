/*
 * JAXB mapping for a JobManager_JobListResponse reply. It holds the totalRecordsWithoutPaging
 * attribute, one jobs element bound to Job, and any other children in anyOtherObjects. A job's
 * summary is reached through getJobs().getJobSummary().
 */
package drarefen.commvault.connector.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "JobManager_JobListResponse")
@XmlType(propOrder = {"getJobSummaryTotalRecordsWithoutPaging", "jobs", "anyOtherObjects"})
public class GetJobSummaryResponse {

    // Kept as a string and defaults to "", so a missing attribute reads as empty and callers must
    // parse it to get a count.
    private String getJobSummaryTotalRecordsWithoutPaging = "";
    // Null when the reply has no jobs element, which makes getJobs().getJobSummary() fail without
    // a check.
    private Job jobs = null;
    @XmlAnyElement(lax = true)
    private List<Object> anyOtherObjects = new ArrayList<Object>();

    public String getGetJobSummaryTotalRecordsWithoutPaging() {
        return getJobSummaryTotalRecordsWithoutPaging;
    }

    @XmlAttribute(name = "totalRecordsWithoutPaging")
    public void setGetJobSummaryTotalRecordsWithoutPaging(String getJobSummaryTotalRecordsWithoutPaging) {
        this.getJobSummaryTotalRecordsWithoutPaging = getJobSummaryTotalRecordsWithoutPaging;
    }

    public Job getJobs() {
        return jobs;
    }

    @XmlElement(name = "jobs")
    public void setJobs(Job jobs) {
        this.jobs = jobs;
    }

}

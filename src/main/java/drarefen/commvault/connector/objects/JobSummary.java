/*
 * Binds the status attribute of a jobSummary element; the executor matches this text against the
 * CommVaultJobStatus texts, and it stays empty when the attribute is absent.
 */
package drarefen.commvault.connector.objects;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "jobSummary")
@XmlType(propOrder = "status")
public class JobSummary {

    private String status = "";

    public String getStatus() {
        return status;
    }

    @XmlAttribute(name = "status")
    public void setStatus(String status) {
        this.status = status;
    }
}

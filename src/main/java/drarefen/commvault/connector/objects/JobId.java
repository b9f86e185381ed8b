/*
 * JAXB mapping for a jobIds element whose job id comes from its val attribute.
 */
package drarefen.commvault.connector.objects;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "jobIds")
@XmlType(propOrder = "value")
public class JobId {

    /**
     * Kept as a string; "" when val is absent.
     */
    private String value = "";

    public String getValue() {
        return value;
    }

    @XmlAttribute(name = "val")
    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * JAXB mapping for a ClientProps element whose single attribute, enableAccessControl, is kept as
 * raw text.
 */
package drarefen.commvault.connector.objects;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "ClientProps")
@XmlType(propOrder = "enableAccessControl")
public class ClientProps {

    /**
     * Defaults to "", so an element without the attribute reads as empty rather than null.
     */
    String enableAccessControl = "";

    public String getEnableAccessControl() {
        return this.enableAccessControl;
    }

    @XmlAttribute(name = "enableAccessControl")
    public void setEnableAccessControl(String enableAccessControl) {
        this.enableAccessControl = enableAccessControl;
    }
}

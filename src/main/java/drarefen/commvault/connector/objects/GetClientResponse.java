/*
 * JAXB mapping whose root is named clientProperties and which binds each repeated clientProperties
 * child into a list of ClientProperties.
 */
package drarefen.commvault.connector.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "clientProperties")
@XmlType(propOrder = "clientProperties")
public class GetClientResponse {

    /**
     * Starts as an empty list, so a reply with no children gives an empty list rather than null.
     * The setter replaces the list as a whole.
     */
    List<ClientProperties> clientPropertiesList = new ArrayList<ClientProperties>();

    public List<ClientProperties> getClientProperties() {
        return clientPropertiesList;
    }

    @XmlElement(name = "clientProperties")
    public void setClientProperties(List<ClientProperties> clientPropertiesList) {
        this.clientPropertiesList = clientPropertiesList;
    }
}

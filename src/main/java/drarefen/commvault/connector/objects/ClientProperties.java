/*
 * JAXB maps the class to a clientProperties element, and its three children are bound through the
 * annotated setters. propOrder fixes the order in which they are written out. Each field starts
 * null, so a child element missing from the XML leaves its getter returning null.
 */
package drarefen.commvault.connector.objects;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One client of a GetClientResponse.
 */
@XmlRootElement(name = "clientProperties")
@XmlType(propOrder = {"clientProps", "ownerOrganization", "providerOrganization"})
public class ClientProperties {

    // The annotations sit on the setters, not the fields, so JAXB reads and writes through each
    // getter and setter pair.
    private ClientProps clientProps = null;
    private OwnerOrganization ownerOrganization = null;
    private ProviderOrganization providerOrganization = null;

    public ClientProps getClientProps() {
        return clientProps;
    }

    @XmlElement(name = "clientProps")
    public void setClientProps(ClientProps clientProps) {
        this.clientProps = clientProps;
    }

    public OwnerOrganization getOwnerOrganization() {
        return ownerOrganization;
    }

    @XmlElement(name = "ownerOrganization")
    public void setOwnerOrganization(OwnerOrganization ownerOrganization) {
        this.ownerOrganization = ownerOrganization;
    }

    public ProviderOrganization getProviderOrganization() {
        return providerOrganization;
    }

    @XmlElement(name = "providerOrganization")
    public void setProviderOrganization(ProviderOrganization providerOrganization) {
        this.providerOrganization = providerOrganization;
    }
}

/*
 * JAXB mapping for an ownerOrganization element that carries two attributes, providerId and
 * providerDomainName.
 */
package drarefen.commvault.connector.objects;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "ownerOrganization")
@XmlType(propOrder = {"ownerOrganizationProviderId", "ownerOrganizationProviderDomainName"})
public class OwnerOrganization {

    // The Java property names differ from the XML names. The @XmlAttribute name on each setter is
    // what binds them, so renaming the property keeps the XML the same. Both default to "" when
    // the attribute is absent.
    private String ownerOrganizationProviderId = "";
    private String ownerOrganizationProviderDomainName = "";

    public String getOwnerOrganizationProviderId() {
        return ownerOrganizationProviderId;
    }

    @XmlAttribute(name = "providerId")
    public void setOwnerOrganizationProviderId(String ownerOrganizationProviderId) {
        this.ownerOrganizationProviderId = ownerOrganizationProviderId;
    }

    public String getOwnerOrganizationProviderDomainName() {
        return ownerOrganizationProviderDomainName;
    }

    @XmlAttribute(name = "providerDomainName")
    public void setOwnerOrganizationProviderDomainName(String ownerOrganizationProviderDomainName) {
        this.ownerOrganizationProviderDomainName = ownerOrganizationProviderDomainName;
    }
}

/*
 * JAXB mapping for a providerOrganization element that carries the same two attributes as
 * ownerOrganization, providerId and providerDomainName.
 */
package drarefen.commvault.connector.objects;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "providerOrganization")
@XmlType(propOrder = {"providerOrganizationProviderId", "providerOrganizationProviderDomainName"})
public class ProviderOrganization {

    // Binding goes through the @XmlAttribute names on the setters rather than these longer
    // property names. The propOrder entries must match the property names, or JAXB rejects the
    // class. Both default to "".
    private String providerOrganizationProviderId = "";
    private String providerOrganizationProviderDomainName = "";

    public String getProviderOrganizationProviderId() {
        return providerOrganizationProviderId;
    }

    @XmlAttribute(name = "providerId")
    public void setProviderOrganizationProviderId(String providerOrganizationProviderId) {
        this.providerOrganizationProviderId = providerOrganizationProviderId;
    }

    public String getProviderOrganizationProviderDomainName() {
        return providerOrganizationProviderDomainName;
    }

    @XmlAttribute(name = "providerDomainName")
    public void setProviderOrganizationProviderDomainName(String providerOrganizationProviderDomainName) {
        this.providerOrganizationProviderDomainName = providerOrganizationProviderDomainName;
    }
}

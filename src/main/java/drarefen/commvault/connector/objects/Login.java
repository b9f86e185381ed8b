/*
 * Marshals to a DM2ContentIndexing_CheckCredentialReq root with username and password as
 * attributes, not child elements. Both the executor and the test set the password Base64-encoded,
 * and both fields default to empty strings.
 */
package drarefen.commvault.connector.objects;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "DM2ContentIndexing_CheckCredentialReq")
@XmlType(propOrder = {"username", "password"})
public class Login {

    private String username = "";
    private String password = "";

    public String getUsername() {
        return username;
    }

    @XmlAttribute(name = "username")
    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    @XmlAttribute(name = "password")
    public void setPassword(String password) {
        this.password = password;
    }
}

/*
 * Converts between XML strings and objects of a given class.
 */
package drarefen.commvault.connector.interfaces;

public interface ISMAXMLSerializer {

    Object deserializeXML(String XML, Class<?> clazz) throws Exception;

    String serializeXML(Object obj) throws Exception;
}
